/* Stand-in for the download library, which is not served under these names (see README): deletes a cancelled download's temp file and stored row. */
package c.b.p;

import java.io.File;

public class a_2 implements Runnable {

    private final int id;
    private final String tempPath;

    public a_2(int id, String tempPath) {
        this.id = id;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
        c.b.n.a_2.f.e.b(id);
    }
}
