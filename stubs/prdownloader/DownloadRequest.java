/* Download library stand-in (see README): one download request. */
package prdownloader;

import java.util.concurrent.Future;

public class DownloadRequest {

    public String url, dirPath, fileName;
    public int sequenceNumber;
    public Future<?> future;
    public int downloadId;
    public volatile Status status;
    public OnPauseListener onPauseListener;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnCancelListener onCancelListener;

    /**
     * Copies only the URL, folder and name, while PRDownloader's constructor also copies headers,
     * priority, tag and timeouts.
     */
    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
