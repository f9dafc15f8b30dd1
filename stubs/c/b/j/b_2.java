/* Stand-in for the download library, which is not served under these names (see README): the executors. */
package c.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {

    /** Downloads, one at a time, so a resumed download never runs beside the run it paused. */
    public final ExecutorService a = Executors.newSingleThreadExecutor();
    /** Background work. */
    public final ExecutorService b = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The main thread, where the listeners are called. */
    public final Executor c = main::post;
}
