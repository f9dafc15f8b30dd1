/* Stand-in for the download library, which is not served under these names (see README): one download request. */
package c.b.o;

import java.util.concurrent.Future;

public class a_2 {

    /** URL, folder and file name. */
    public String a, b, c_4;
    /** Sequence number. */
    public int d;
    public Future<?> e;
    /** Id. */
    public int p;
    public volatile c.b.i q;
    public c.b.e k;
    public c.b.c_2 l;
    public c.b.f m;
    public c.b.d_2 n;
    public c.b.b_2 o;

    public a_2(e builder) {
        a = builder.a;
        b = builder.b;
        c_4 = builder.c;
    }
}
