/* Stand-in for the download library, which is not served under these names (see README): tells the request's cancel listener. */
package c.b.o;

public class d_2 implements Runnable {

    private final a_2 request;

    public d_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.o.a();
    }
}
