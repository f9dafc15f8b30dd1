/* Stand-in for the download library, which is not served under these names (see README): the store of unfinished downloads, in SQLite. */
package c.b.k;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class a_2 extends e {

    private final SQLiteDatabase db;

    public a_2(Context context) {
        db = context.openOrCreateDatabase("downloads.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads (id INTEGER PRIMARY KEY, dir TEXT, name TEXT, modified INTEGER)");
    }

    @Override
    public void a(c.b.o.a_2 request) {
        db.execSQL("INSERT OR REPLACE INTO downloads VALUES (?, ?, ?, ?)",
                new Object[]{request.p, request.b, request.c_4, System.currentTimeMillis()});
    }

    @Override
    public void b(int id) {
        db.execSQL("DELETE FROM downloads WHERE id=?", new Object[]{id});
    }

    @Override
    public void c(int days) {
        String[] before = {String.valueOf(System.currentTimeMillis() - days * 86400000L)};
        try (Cursor cursor = db.rawQuery("SELECT dir, name FROM downloads WHERE modified<?", before)) {
            while (cursor.moveToNext()) {
                new File(b.h.b.f.G(cursor.getString(0), cursor.getString(1))).delete();
            }
        }
        db.execSQL("DELETE FROM downloads WHERE modified<?", before);
    }
}
