/* Download library stand-in (see README): status, pause, resume and temp path by download id. */
package prdownloader;

import java.io.File;

public class PRDownloader {

    /** The status, UNKNOWN when the id is not queued. */
    public static Status getStatus(int id) {
        DownloadRequest request = DownloadRequestQueue.getInstance().requests.get(id);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /** Pauses: the run stops and keeps its temp file. */
    public static void pause(int id) {
        DownloadRequest request = DownloadRequestQueue.getInstance().requests.get(id);
        if (request != null) {
            request.status = Status.PAUSED;
        }
    }

    /** Resumes a paused download from its temp file. */
    public static void resume(int id) {
        DownloadRequest request = DownloadRequestQueue.getInstance().requests.get(id);
        if (request != null && request.status == Status.PAUSED) {
            request.status = Status.QUEUED;
            request.future = Core.getInstance().executorSupplier.downloadExecutor.submit(new DownloadRunnable(request));
        }
    }

    public static String getTempPath(String dirPath, String fileName) {
        return new File(dirPath, fileName + ".temp").getPath();
    }
}
