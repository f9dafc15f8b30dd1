/* Download library stand-in (see README): holds the executors. */
package prdownloader;

public class Core {

    private static final Core INSTANCE = new Core();

    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }
}
