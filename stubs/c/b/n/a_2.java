/* Stand-in for the download library, which is not served under these names (see README): the settings every download reads. */
package c.b.n;

public class a_2 {

    public static final a_2 f = new a_2();

    /** Read timeout, in ms. */
    public int a;
    /** Connect timeout, in ms. */
    public int b;
    /** User agent. */
    public String c;
    public c.b.m.a_2 d;
    /** Store of unfinished downloads. */
    public c.b.k.e e;
}
