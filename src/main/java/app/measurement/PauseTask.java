/*
 * Runnable that passes its tracker and the time captured at construction to
 * SessionTracker2.onSessionStart, so a late run still uses the original time.
 */
package app.measurement;

public final class PauseTask implements Runnable {
    public final SessionTracker2 tracker;
    public final long timestamp;

    @Override
    public final void run() {
        SessionTracker2.onSessionStart(tracker, timestamp);
    }

    public PauseTask(SessionTracker2 tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }
}
