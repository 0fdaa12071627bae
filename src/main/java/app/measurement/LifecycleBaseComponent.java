/*
 * Keeps a one-shot initialized flag for a component and counts instances on the shared core: the
 * constructor bumps the processed count, and each transition that sets the flag bumps the pending
 * count.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Measurement component with explicit start/stop lifecycle state management.
 *
 */
public abstract class LifecycleBaseComponent extends BaseComponent {
    public boolean initialized;

    public LifecycleBaseComponent(MeasurementCore measurementCore) {
        super(measurementCore);
        this.context.incrementProcessedCount();
    }

    /**
     * Throws unless init or shutdownNow has already set the flag.
     */
    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fs"));
        }
    }

    /**
     * A second call throws; the flag and pending count change only when isEnabled returns false,
     * so a true result leaves the component uninitialized.
     */
    public final void init() {
        if (this.initialized) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fp"));
        }
        if (!isEnabled()) {
            this.context.incrementPendingCount();
            this.initialized = true;
        }
    }

    public abstract boolean isEnabled();

    public void onStop() {
    }

    /**
     * Runs the onStop hook before setting the flag, and throws if the flag is already set.
     */
    public final void shutdownNow() {
        if (this.initialized) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fp"));
        }
        onStop();
        this.context.incrementPendingCount();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
