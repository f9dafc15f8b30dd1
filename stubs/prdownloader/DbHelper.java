/* Download library stand-in (see README): the store of unfinished downloads; this one keeps nothing. */
package prdownloader;

public class DbHelper {

    /** Records an unfinished download. */
    public void insert(DownloadRequest request) {
    }

    public void remove(int downloadId) {
    }

    /** Forgets the downloads untouched for days, and deletes their temp files. */
    public void removeOlderThan(int days) {
    }
}
