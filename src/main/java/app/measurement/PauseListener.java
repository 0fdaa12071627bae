package app.measurement;

import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Measures engagement time for SessionTracker2: the time since the last mark is recorded as an
 * engagement event when the screen goes away, unless it is shorter than a second.
 */
public final class PauseListener {
    public final SessionTracker2 owner;
    /** elapsedRealtime of the last mark. */
    public long lastTimestamp;

    public PauseListener(SessionTracker2 owner) {
        this.owner = owner;
        this.lastTimestamp = owner.context.getClock().elapsedRealtime();
    }

    /** Engagement counts again from the given time. */
    public final void cancelPause(long time) {
        this.lastTimestamp = time;
    }

    /** Records the engagement up to the given time. */
    public final void schedulePause(long time) {
        recordEngagement(false, false, time);
    }

    /**
     * With markOnly the mark is only moved; otherwise the elapsed time is logged as an engagement
     * event. Without force, spans under a second are dropped and the mark stays.
     */
    public final boolean recordEngagement(boolean force, boolean markOnly, long now) {
        long elapsed = now - this.lastTimestamp;
        if (!force && elapsed < 1000L) {
            return false;
        }
        this.lastTimestamp = now;
        if (!markOnly) {
            Bundle params = new Bundle();
            this.owner.context.getNetworkHelper().accumulateLong(params, elapsed);
            this.owner.context.getActivityTracker().logInternalEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}z"), params);
        }
        return true;
    }

    public final void reset() {
        this.lastTimestamp = this.owner.context.getClock().elapsedRealtime();
    }
}
