/*
 * Gives each measurement component one shared core and forwards every accessor and thread check to
 * it, so subclasses reach context, logging, clock and the task executor through a single
 * reference.
 */
package app.measurement;

import android.content.Context;

import app.selmeria.Preconditions2;
import app.util.Clock;
import qualifier.Accessor;

/**
 * Base class for application services that expose a context reference.
 *
 */
public class BaseComponent implements MeasurementHost {
    /**
     * Checked non-null at construction, so no accessor needs its own null check.
     */
    public final MeasurementCore context;

    public BaseComponent(MeasurementCore measurementCore) {
        Preconditions2.checkNotNull(measurementCore);
        this.context = measurementCore;
    }

    /**
     * Delegates to the core's task executor, which judges whatever thread calls this.
     */
    public void assertOnBackgroundThread() {
        this.context.getServiceManager().assertOnBackgroundThread();
    }

    public void assertOnForegroundThread() {
        this.context.getServiceManager().assertOnForegroundThread();
    }

    /**
     * All accessors read through the core on every call and keep no copy, so they always reflect
     * the core's current objects.
     */
    @Override
    @Accessor
    public final Context getContext() {
        return this.context.getContext();
    }

    @Override
    @Accessor
    public final Logger getLogger() {
        return this.context.getLogger();
    }

    @Override
    @Accessor
    public final ThreadUtils getHelper() {
        return this.context.getHelper();
    }

    @Override
    @Accessor
    public final TaskExecutor getServiceManager() {
        return this.context.getServiceManager();
    }

    @Override
    @Accessor
    public final Clock getClock() {
        return this.context.getClock();
    }
}
