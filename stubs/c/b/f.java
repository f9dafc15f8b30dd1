/* Stand-in for the download library, which is not served under these names (see README): the progress listener. */
package c.b;

public interface f {
    default void a(long downloadedBytes, long totalBytes) {
    }
}
