/*
 * Robolectric tests of MainActivity's two card lists. Each tap clicks a laid-out child of the
 * RecyclerView and reads the next started intent from the activity's shadow. The category
 * positions must open SecondActivity with type "b" or "e" and their titles, and the four option
 * positions must open the Telegram link, a share chooser, the store page and the developer page.
 */
package ncert.maths.class12.hindi.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt counts laid-out views, so position matches the adapter position only while every
     * card is on screen; the method returns null when nothing was started.
     */
    private Intent tap(int listId, int position) {
        RecyclerView list = home.findViewById(listId);
        list.getChildAt(position).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void categoryCardsOpenTheirFileList() {
        // Both category cards must be laid out for the taps by position to work.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.categories)).getChildCount());
        Intent books = tap(R.id.categories, 0);
        assertEquals(SecondActivity.class.getName(), books.getComponent().getClassName());
        assertEquals("b", books.getStringExtra("type"));
        assertEquals("Books", books.getStringExtra("title"));
        Intent examples = tap(R.id.categories, 1);
        assertEquals("e", examples.getStringExtra("type"));
        assertEquals("Examples", examples.getStringExtra("title"));
    }

    @Test
    public void optionCardsStartTheirIntents() {
        // All four option cards are laid out in the two-column grid.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.options)).getChildCount());
        assertEquals("https://t.me/ncert_class12_hindi", tap(R.id.options, 0).getDataString());
        Intent chooser = tap(R.id.options, 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=ncert.maths.class12.hindi.books"));
        assertEquals("market://details?id=ncert.maths.class12.hindi.books", tap(R.id.options, 2).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", tap(R.id.options, 3).getDataString());
    }

    @Test
    public void rateCardWithNoStoreAppDoesNotCrash() {
        // checkActivities makes startActivity throw when no activity resolves the intent; with no
        // store app present, the rate card must survive that and start nothing.
        shadowOf(home.getApplication()).checkActivities(true);
        assertNull(tap(R.id.options, 2));
    }
}
