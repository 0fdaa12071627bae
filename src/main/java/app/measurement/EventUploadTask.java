/*
 * Runnable that applies a conditional property (zzac) to the service host. After checkReady, a
 * property whose c.j3() value is null is cleared, and any other property is set.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzac;

public final class EventUploadTask implements Runnable {
    public final zzac property;
    public final MeasurementServiceImpl service;

    public EventUploadTask(MeasurementServiceImpl measurementServiceImpl, zzac conditionalProperty) {
        this.service = measurementServiceImpl;
        this.property = conditionalProperty;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl.getServiceHost(this.service).checkReady();
        // A null value therefore acts as a removal request rather than a stored value.
        if (this.property.c.j3() == null) {
            MeasurementServiceImpl.getServiceHost(this.service).clearConditionalPropertyForApp(this.property);
        } else {
            MeasurementServiceImpl.getServiceHost(this.service).setConditionalPropertyForApp(this.property);
        }
    }
}
