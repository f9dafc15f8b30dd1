/* Download library stand-in (see README): one run of a download. */
package prdownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

/**
 * Writes the request's file into its temp file until the status leaves RUNNING, then renames the
 * temp file to the file's name once it is whole.
 */
public class DownloadRunnable implements Runnable {

    private final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        DownloadRequest r = request;
        DownloadConfig config = DownloadConfig.INSTANCE;
        Executor main = Core.getInstance().executorSupplier.mainThreadExecutor;
        File temp = new File(PRDownloader.getTempPath(r.dirPath, r.fileName));
        r.status = Status.RUNNING;
        main.execute(r.onStartOrResumeListener::onStartOrResume);
        config.dbHelper.insert(r);
        String error = null;
        try {
            long offset = temp.length();
            HttpURLConnection connection = config.httpClient.connect(r.url, offset);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            // Only a 206 answer goes on from the temp file; a 200 sends the whole file again.
            long done = code == HttpURLConnection.HTTP_PARTIAL ? offset : 0;
            long total = done + connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, code == HttpURLConnection.HTTP_PARTIAL)) {
                byte[] buffer = new byte[8192];
                for (int count; r.status == Status.RUNNING && (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                    done += count;
                    long downloaded = done;
                    main.execute(() -> r.onProgressListener.onProgress(downloaded, total));
                }
            }
        } catch (IOException e) {
            error = e.toString();
        }
        if (r.status == Status.PAUSED) {
            main.execute(r.onPauseListener::onPause);
        } else if (r.status == Status.CANCELLED) {
            // The cancel may have deleted the temp file before this run opened it again.
            temp.delete();
        } else if (r.status == Status.RUNNING) {
            DownloadRequestQueue.getInstance().requests.remove(r.downloadId);
            if (error == null && temp.renameTo(new File(r.dirPath, r.fileName))) {
                r.status = Status.COMPLETED;
                config.dbHelper.remove(r.downloadId);
                main.execute(r.onDownloadListener::onDownloadComplete);
            } else {
                r.status = Status.FAILED;
                String message = error;
                main.execute(() -> r.onDownloadListener.onError(message));
            }
        }
    }
}
