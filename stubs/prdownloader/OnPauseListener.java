/* Download library stand-in (see README): the pause listener. */
package prdownloader;

public interface OnPauseListener {
    default void onPause() {
    }
}
