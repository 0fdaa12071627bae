package app.measurement;

import checks.NullChecks;

public class MeasurementComponent extends BaseComponent implements MeasurementHost {
    public final AppEventDispatcher service;

    /**
     * Keeps the dispatcher for subclasses and takes the host from that same dispatcher.
     */
    public MeasurementComponent(AppEventDispatcher service) {
        super(service.getHost());
        NullChecks.checkNotNull(service);
        this.service = service;
    }
}
