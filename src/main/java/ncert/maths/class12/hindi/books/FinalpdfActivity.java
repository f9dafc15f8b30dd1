/*
 * Opens the PDF named by the "pdfname" extra from Documents/NCERTHM12 and lists that file's
 * bookmarks, which sit in one SQLite table shared by all files and filtered by file name. onCreate
 * builds the helper, loads the file, then sets up the list and the add button. The first load and
 * each add both go through loadBookmarks, which refills the shared list and tells the adapter, so
 * the helper and the adapter must exist before it first runs.
 */
package ncert.maths.class12.hindi.books;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.ui.adapter.BookmarkAdapter;
import com.github.barteksc.pdfviewer.PDFView;
import ncert.maths.class12.hindi.books.models.Bookmark;

/**
 * Reader for a downloaded file, with its page bookmarks.
 */
public class FinalpdfActivity extends Activity {

    public SQLiteOpenHelper dbHelper;
    public String fileName;
    public PDFView pdfView;
    public ArrayList<Bookmark> bookmarks = new ArrayList<>();
    public BookmarkAdapter bookmarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        setTitle(getIntent().getStringExtra("filename"));
        fileName = getIntent().getStringExtra("pdfname");

        // The table is made only when bookmarks.db does not exist yet, and onUpgrade does nothing
        // at version 1.
        dbHelper = new SQLiteOpenHelper(this, "bookmarks.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // There is no key or unique constraint, so adding the same page twice stores two
                // rows and lists it twice.
                db.execSQL("CREATE TABLE bookmark (filename TEXT, pageno INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        pdfView = findViewById(R.id.pdfView);
        // The file is found by the "pdfname" extra, while the title above comes from the separate
        // "filename" extra.
        pdfView.fromFile(new File(path + "/NCERTHM12/" + fileName)).load();

        RecyclerView list = findViewById(R.id.bookmarks);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list object, so loadBookmarks clears and refills it instead
        // of assigning a new one.
        bookmarkAdapter = new BookmarkAdapter(this, bookmarks);
        list.setAdapter(bookmarkAdapter);

        // Pages are stored from 1; PreviousPageListener takes 1 off again.
        findViewById(R.id.addbookmark).setOnClickListener(v -> {
            // getCurrentPage counts from 0, so adding while the first page is shown stores 1.
            dbHelper.getWritableDatabase().execSQL("INSERT INTO bookmark (filename, pageno) VALUES (?, ?)",
                    new Object[]{fileName, pdfView.getCurrentPage() + 1});
            loadBookmarks();
        });
        loadBookmarks();
    }

    /**
     * Reads only this file's pages in ascending order; for example, adding while pages 3 and then
     * 1 are shown lists 1, then 3.
     */
    public void loadBookmarks() {
        bookmarks.clear();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT pageno FROM bookmark WHERE filename=? ORDER BY pageno", new String[]{fileName})) {
            while (cursor.moveToNext()) {
                bookmarks.add(new Bookmark(cursor.getInt(0)));
            }
        }
        bookmarkAdapter.notifyDataSetChanged();
    }
}
