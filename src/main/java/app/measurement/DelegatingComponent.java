package app.measurement;

import app.selmeria.Preconditions2;

/**
 * Base class for components that forward operations to the primary application service.
 *
 */
public class DelegatingComponent extends BaseComponent implements MeasurementHost {

    public DelegatingComponent(MeasurementCore core) {
        super(core);
        Preconditions2.checkNotNull(core);
    }

    /**
     * Same delegation as BaseComponent, but final here so subclasses cannot replace the thread
     * check.
     */
    @Override
    public final void assertOnForegroundThread() {
        this.context.getServiceManager().assertOnForegroundThread();
    }
}
