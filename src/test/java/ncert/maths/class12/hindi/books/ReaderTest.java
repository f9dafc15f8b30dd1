/*
 * Robolectric tests of FinalpdfActivity, reached the way a user reaches it. Setup copies a small
 * PDF into Documents/NCERTHM12, taps the Read card of the first book, and builds the reader from
 * the intent the list started. Through the PDFView under stubs, whose text names the page and
 * whose tap moves to the next page, the tests check the title, the page count, and that bookmarks
 * are stored from 1, listed in order, jump back and are deleted per file.
 */
package ncert.maths.class12.hindi.books;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.ui.adapter.FileAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private FinalpdfActivity reader;

    /** Puts a served file where downloads go, then taps its Read card in the books list. */
    @Before
    public void openFromList() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTHM12");
        folder.mkdirs();
        // The source path is relative to the working directory, so the tests must run from the
        // project folder.
        Files.copy(new File("stubs/files/ncert/class12/admin/files/chapter1.pdf").toPath(), new File(folder, "chapter1.pdf").toPath());
        SecondActivity list = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("type", "b").putExtra("title", "Books")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView files = list.findViewById(R.id.files);
        ((FileAdapter.FileViewHolder) files.findViewHolderForAdapterPosition(0)).readCard.performClick();
        // Building the reader from the intent the list actually started tests the extras that the
        // adapter passes.
        reader = Robolectric.buildActivity(FinalpdfActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the list lays out after notifyDataSetChanged, then joins each row's page text
     * with spaces, for example "1 2".
     */
    private String bookmarkedPages() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = reader.findViewById(R.id.bookmarks);
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            pages.append(((TextView) list.getChildAt(i).findViewById(R.id.pagenotxt)).getText()).append(' ');
        }
        return pages.toString().trim();
    }

    @Test
    public void opensTheTappedFileWithItsTitle() {
        assertEquals("Chapter 1 Relations and Functions", reader.getTitle());
        // The copied file has three pages, so the first page shows as 1 of 3.
        assertEquals("Page 1 of 3", reader.pdfView.getText().toString());
    }

    @Test
    public void bookmarksAreAddedJumpedToAndDeleted() {
        // Adds a bookmark on page 1, taps to move to page 2, then adds again, which stores 1 and
        // 2.
        reader.findViewById(R.id.addbookmark).performClick();
        reader.pdfView.performClick();
        reader.findViewById(R.id.addbookmark).performClick();
        assertEquals("1 2", bookmarkedPages());

        RecyclerView list = reader.findViewById(R.id.bookmarks);
        // Tapping bookmark 1 must jump back to page index 0.
        list.getChildAt(0).performClick();
        assertEquals("Page 1 of 3", reader.pdfView.getText().toString());

        // Another file's bookmark on the same page stays when this file's is deleted.
        reader.dbHelper.getWritableDatabase().execSQL("INSERT INTO bookmark VALUES (?, ?)", new Object[]{"chapter2.pdf", 2});
        // Deletes page 2 of this file only.
        list.getChildAt(1).findViewById(R.id.deletebookmark).performClick();
        assertEquals("1", bookmarkedPages());
        // The other file's row with the same page number is still there.
        assertEquals(1, DatabaseUtils.queryNumEntries(reader.dbHelper.getReadableDatabase(), "bookmark",
                "filename=? AND pageno=2", new String[]{"chapter2.pdf"}));
    }
}
