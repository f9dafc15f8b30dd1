/* Download library stand-in (see README): the store of unfinished downloads, in SQLite. */
package prdownloader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AppDbHelper extends DbHelper {

    private final SQLiteDatabase db;

    public AppDbHelper(Context context) {
        db = context.openOrCreateDatabase("downloads.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads (id INTEGER PRIMARY KEY, dir TEXT, name TEXT, modified INTEGER)");
    }

    @Override
    public void insert(DownloadRequest request) {
        // Keeps only the id, folder, name and time; PRDownloader's own store also records the URL,
        // ETag, total and downloaded bytes.
        db.execSQL("INSERT OR REPLACE INTO downloads VALUES (?, ?, ?, ?)",
                new Object[]{request.downloadId, request.dirPath, request.fileName, System.currentTimeMillis()});
    }

    @Override
    public void remove(int downloadId) {
        db.execSQL("DELETE FROM downloads WHERE id=?", new Object[]{downloadId});
    }

    @Override
    public void removeOlderThan(int days) {
        String[] before = {String.valueOf(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))};
        try (Cursor cursor = db.rawQuery("SELECT dir, name FROM downloads WHERE modified<?", before)) {
            while (cursor.moveToNext()) {
                new File(PRDownloader.getTempPath(cursor.getString(0), cursor.getString(1))).delete();
            }
        }
        db.execSQL("DELETE FROM downloads WHERE modified<?", before);
    }
}
