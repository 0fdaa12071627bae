/*
 * Applies the same one-shot flag pattern as the base lifecycle class on top of the delegating
 * component: construction bumps the core's processed count, and initialize or stopNow set the flag
 * and bump the pending count once.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Experimental;

/**
 * Base class for components with explicit start/stop lifecycle management.
 *
 */
public abstract class LifecycleComponent extends DelegatingComponent {
    public boolean initialized;

    public LifecycleComponent(MeasurementCore measurementCore) {
        super(measurementCore);
        this.context.incrementProcessedCount();
    }

    /**
     * Passes only after initialize or stopNow has set the flag; isStopped just returns that flag.
     */
    public final void checkInitialized() {
        if (!isStopped()) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fs"));
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fp"));
        }
        // A true result from isReady leaves the flag unset, so later checkInitialized calls still
        // throw.
        if (!isReady()) {
            this.context.incrementPendingCount();
            this.initialized = true;
        }
    }

    public abstract boolean isReady();

    @Experimental
    public void onShutdown() {
    }

    /**
     * The hook runs first, then the count and flag; a second call, or a call after initialize has
     * set the flag, throws.
     */
    public final void stopNow() {
        if (this.initialized) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fp"));
        }
        onShutdown();
        this.context.incrementPendingCount();
        this.initialized = true;
    }

    public final boolean isStopped() {
        return this.initialized;
    }
}
