/*
 * Captures a bundle, two events and a timestamp so ScreenTracker.fireScreenEvent can run later on
 * whichever thread runs this Runnable.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Runnable that hands a bundle, two sessions and a timestamp to ScreenTracker.
 *
 */
public final class ServiceBundleTask implements Runnable {
    public final ScreenTracker service;
    public final Bundle extras;
    public final ConditionalEvent first;
    public final ConditionalEvent second;
    public final long timestamp;

    public ServiceBundleTask(ScreenTracker service, Bundle extras, ConditionalEvent first, ConditionalEvent second, long timestamp) {
        this.service = service;
        this.extras = extras;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }

    public final void run() {
        // The static entry point takes the tracker explicitly, since this task only holds a
        // reference to it.
        ScreenTracker.fireScreenEvent(this.service, this.extras, this.first, this.second, this.timestamp);
    }
}
