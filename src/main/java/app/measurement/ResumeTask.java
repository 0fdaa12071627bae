/*
 * Runnable that passes its tracker and the time captured at construction to
 * SessionTracker2.onSessionEnd, so a delayed run keeps the original time.
 */
package app.measurement;

public final class ResumeTask implements Runnable {
    public final SessionTracker2 tracker;
    public final long timestamp;

    @Override
    public final void run() {
        SessionTracker2.onSessionEnd(tracker, timestamp);
    }

    public ResumeTask(SessionTracker2 tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }
}
