/* Stand-in for the download library, which is not served under these names (see README): the store of unfinished downloads; this one keeps nothing. */
package c.b.k;

public class e {

    /** Records an unfinished download. */
    public void a(c.b.o.a_2 request) {
    }

    /** Forgets a download. */
    public void b(int id) {
    }

    /** Forgets the downloads untouched for days, and deletes their temp files. */
    public void c(int days) {
    }
}
