/* Download library stand-in (see README): the progress listener. */
package prdownloader;

public interface OnProgressListener {
    default void onProgress(long downloadedBytes, long totalBytes) {
    }
}
