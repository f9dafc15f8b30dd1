/*
 * Launches the app through the package manager's launch intent, so whichever activity the manifest
 * marks as the launcher is built. It then prints that activity's short class name, its title and
 * the title of each card in the category and option lists. Nothing is asserted; only the printed
 * lines show the result.
 */
package ncert.maths.class12.hindi.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app the way its launcher does and prints what the home screen shows. Run it
 * with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void main() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ncert.maths.class12.hindi.books");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Idling lets the RecyclerViews lay out their cards before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", titled " + home.getTitle());
        print("Categories", home.findViewById(R.id.categories), R.id.subjectname);
        print("Options", home.findViewById(R.id.options), R.id.octitle);
    }

    /**
     * Prints only the laid-out children, one bracketed title per card read from titleId.
     */
    private static void print(String heading, RecyclerView list, int titleId) {
        System.out.println(heading + ":");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  [" + ((TextView) list.getChildAt(i).findViewById(titleId)).getText() + "]");
        }
    }
}
