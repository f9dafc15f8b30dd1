/* Download library stand-in (see README): the complete and error listener. */
package prdownloader;

public interface OnDownloadListener {
    default void onDownloadComplete() {
    }

    default void onError(String error) {
    }
}
