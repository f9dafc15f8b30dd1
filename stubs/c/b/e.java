/* Stand-in for the download library, which is not served under these names (see README): the pause listener. */
package c.b;

public interface e {
    default void a() {
    }
}
