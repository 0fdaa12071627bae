/*
 * Base class for components bound to one AppEventDispatcher; the superclass receives the
 * dispatcher's core, and the dispatcher itself stays in service for subclasses.
 */
package app.measurement;

import app.selmeria.Preconditions2;

public class MeasurementComponent extends BaseComponent implements MeasurementHost {
    public final AppEventDispatcher service;

    public MeasurementComponent(AppEventDispatcher service) {
        super(service.getCore());
        Preconditions2.checkNotNull(service);
        this.service = service;
    }
}
