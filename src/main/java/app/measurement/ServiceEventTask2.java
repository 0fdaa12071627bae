/*
 * Runnable that, when run, sets the given forwarder as the interceptor of the activity tracker
 * reached through the service's field a.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventTask2 implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final RemoteEventForwarder forwarder;

    public ServiceEventTask2(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventForwarder forwarder) {
        this.service = appMeasurementDynamiteService;
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        this.service.a.getActivityTracker().setInterceptor(this.forwarder);
    }
}
