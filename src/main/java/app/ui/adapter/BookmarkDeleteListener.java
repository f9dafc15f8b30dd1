/*
 * Deletes one bookmark from the pdf activity's database when its delete icon is tapped, shows a
 * short toast and reloads the bookmark list. Rows are matched on the activity's current file name
 * and on the page number, which is passed as a string.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import ncert.maths.class12.hindi.books.FinalpdfActivity;
import ncert.maths.class12.hindi.books.models.Bookmark;

public class BookmarkDeleteListener implements View.OnClickListener {

    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public BookmarkDeleteListener(BookmarkAdapter bookmarkAdapter, Bookmark bookmark) {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {

        // The adapter's context must be the FinalpdfActivity, because both the database helper and
        // the file name come from it.
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        int pageno = bookmark.pageNumber;
        activity.dbHelper.getWritableDatabase().execSQL("DELETE FROM bookmark WHERE filename=? and pageno=?",
                new Object[]{activity.fileName, String.valueOf(pageno)});

        Toast.makeText(activity, "Removed Page Pageno. " + pageno, Toast.LENGTH_SHORT).show();
        // This runs only after the DELETE statement has finished, so the reload reads the table
        // without this row.
        activity.loadBookmarks();
    }
}
