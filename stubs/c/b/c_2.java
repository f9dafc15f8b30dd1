/* Stand-in for the download library, which is not served under these names (see README): the start and resume listener. */
package c.b;

public interface c_2 {
    default void a() {
    }
}
