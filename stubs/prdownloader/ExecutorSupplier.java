/* Download library stand-in (see README): the executors. */
package prdownloader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorSupplier {

    /** One download at a time, so a resumed download never runs beside the run it paused. */
    public final ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The main thread, where the listeners are called. */
    public final Executor mainThreadExecutor = main::post;
}
