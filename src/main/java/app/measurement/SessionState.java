/*
 * Holds the counters and times of one named item from a given origin, all in final fields. Each
 * with-method returns a new instance that copies every field except the ones it is given. The
 * constructor requires a non-empty name and origin, and non-negative first, last, previous and
 * engagement values. sessionCount is not range-checked, and the Long and Boolean fields are not
 * checked at all, so they may be null.
 */
package app.measurement;

import app.selmeria.Preconditions2;

public final class SessionState {
    public final long firstTimestamp;
    public final long lastTimestamp;
    public final String name;
    public final String origin;
    public final long previousTimestamp;
    public final long sessionCount;
    public final long engagementTime;
    public final Long startTime;
    public final Long endTime;
    public final Long extraTime;
    public final Boolean enabled;

    public SessionState(String name, String origin, long firstTimestamp, long lastTimestamp, long previousTimestamp, long sessionCount, long engagementTime, Long startTime, Long endTime, Long extraTime, Boolean enabled) {
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(origin);
        Preconditions2.checkArgument(firstTimestamp >= 0);
        Preconditions2.checkArgument(lastTimestamp >= 0);
        Preconditions2.checkArgument(previousTimestamp >= 0);
        Preconditions2.checkArgument(engagementTime >= 0);
        this.name = name;
        this.origin = origin;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.previousTimestamp = previousTimestamp;
        this.sessionCount = sessionCount;
        this.engagementTime = engagementTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extraTime = extraTime;
        this.enabled = enabled;
    }

    /**
     * The long startTime is boxed to Long, so the result's start time is never null. A negative
     * engagementTime fails the constructor's argument check.
     */
    public final SessionState withCounts(long engagementTime, long startTime) {
        return new SessionState(this.name, this.origin, this.firstTimestamp, this.lastTimestamp, this.previousTimestamp, this.sessionCount, engagementTime, startTime, this.endTime, this.extraTime, this.enabled);
    }

    /**
     * count replaces sessionCount without a range check, so a negative count is accepted.
     */
    public final SessionState withCount(long count) {
        return new SessionState(this.name, this.origin, this.firstTimestamp, this.lastTimestamp, this.previousTimestamp, count, this.engagementTime, this.startTime, this.endTime, this.extraTime, this.enabled);
    }

    /**
     * All three arguments replace the old values, and passing null clears a field.
     */
    public final SessionState withAttributes(Long endTime, Long extraTime, Boolean enabled) {
        if (enabled != null) {
            enabled.booleanValue();
        }
        return new SessionState(this.name, this.origin, this.firstTimestamp, this.lastTimestamp, this.previousTimestamp, this.sessionCount, this.engagementTime, this.startTime, endTime, extraTime, enabled);
    }
}
