/* Stand-in for the download library, which is not served under these names (see README): the queue of downloads by id. */
package c.b.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public final Map<Integer, c.b.o.a_2> a = new ConcurrentHashMap<>();
    /** Sequence numbers. */
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
