/*
 * Captures a callback, appId and origin so that fetchByName on the service's data manager runs on
 * whatever thread the task is posted to, with the callback passed along.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Forwards a request from the service to the data manager.
 */
public final class ServiceEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzcf callback;
    public final String appId;
    public final String origin;

    public ServiceEventTask(AppMeasurementDynamiteService service, zzcf callback, String appId, String origin) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        // The service's field a is read when the task runs, not when it is constructed.
        this.service.a.getDataManager().fetchByName(this.callback, this.appId, this.origin);
    }
}
