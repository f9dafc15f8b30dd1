/* Download library stand-in (see README): cleans the downloads untouched for some days out of the store. */
package prdownloader;

public class OldDownloadsCleanup implements Runnable {

    private final int days;

    public OldDownloadsCleanup(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        DownloadConfig.INSTANCE.dbHelper.removeOlderThan(days);
    }
}
