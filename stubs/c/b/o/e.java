/* Stand-in for the download library, which is not served under these names (see README): what a request is built from. */
package c.b.o;

public class e {

    public String a, b, c;

    public e(String url, String dir, String name) {
        a = url;
        b = dir;
        c = name;
    }
}
