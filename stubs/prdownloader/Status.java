/* Download library stand-in (see README): a download's status. */
package prdownloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
