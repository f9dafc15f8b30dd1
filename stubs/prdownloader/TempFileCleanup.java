/* Download library stand-in (see README): deletes a cancelled download's temp file and stored row. */
package prdownloader;

import java.io.File;

public class TempFileCleanup implements Runnable {

    private final int downloadId;
    private final String tempPath;

    public TempFileCleanup(int downloadId, String tempPath) {
        this.downloadId = downloadId;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
        DownloadConfig.INSTANCE.dbHelper.remove(downloadId);
    }
}
