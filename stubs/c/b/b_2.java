/* Stand-in for the download library, which is not served under these names (see README): the cancel listener. */
package c.b;

public interface b_2 {
    default void a() {
    }
}
