/* Download library stand-in (see README): the start and resume listener. */
package prdownloader;

public interface OnStartOrResumeListener {
    default void onStartOrResume() {
    }
}
