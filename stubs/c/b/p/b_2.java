/* Stand-in for the download library, which is not served under these names (see README): cleans the downloads untouched for some days out of the store. */
package c.b.p;

public class b_2 implements Runnable {

    private final int days;

    public b_2(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        c.b.n.a_2.f.e.c(days);
    }
}
