/* Download library stand-in (see README): the queue of downloads by id. */
package prdownloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {

    private static final DownloadRequestQueue INSTANCE = new DownloadRequestQueue();

    public final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static DownloadRequestQueue getInstance() {
        return INSTANCE;
    }
}
