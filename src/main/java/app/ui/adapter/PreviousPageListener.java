/*
 * Moves the pdf view in FinalpdfActivity to a bookmarked page when its row is tapped. The
 * adapter's context is cast to that activity to reach its pdfView.
 */
package app.ui.adapter;

import android.view.View;

import ncert.maths.class12.hindi.books.FinalpdfActivity;
import ncert.maths.class12.hindi.books.models.Bookmark;

public class PreviousPageListener implements View.OnClickListener {

    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public PreviousPageListener(BookmarkAdapter bookmarkAdapter, Bookmark bookmark) {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        // One is subtracted before calling jumpTo, e.g. bookmark page 5 is passed as 4.
        int pageno = bookmark.pageNumber - 1;
        activity.pdfView.jumpTo(pageno, false);
    }
}
