/* Download library stand-in (see README): the cancel listener. */
package prdownloader;

public interface OnCancelListener {
    default void onCancel() {
    }
}
