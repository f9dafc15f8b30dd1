/* Stand-in for the download library, which is not served under these names (see README): a download's status. */
package c.b;

public enum i {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
