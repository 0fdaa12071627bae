package app.measurement;

/**
 * Notes when the app went idle (no activity in front) for SessionTracker2; a start clears on the
 * next cancel.
 */
public final class IdleTimer {
    public final SessionTracker2 owner;
    /** elapsedRealtime when the app went idle, 0 while it is in use. */
    public long idleSince;

    public IdleTimer(SessionTracker2 owner) {
        this.owner = owner;
    }

    public final void start() {
        this.idleSince = this.owner.context.getClock().elapsedRealtime();
    }

    public final void cancel(long time) {
        this.idleSince = 0L;
    }
}
