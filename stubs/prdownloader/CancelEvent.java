/* Download library stand-in (see README): tells the request's cancel listener. */
package prdownloader;

public class CancelEvent implements Runnable {

    private final DownloadRequest request;

    public CancelEvent(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.onCancelListener.onCancel();
    }
}
