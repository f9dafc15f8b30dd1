/* Stand-in for the download library, which is not served under these names (see README): the complete and error listener. */
package c.b;

public interface d_2 {
    default void a() {
    }

    default void b(String error) {
    }
}
