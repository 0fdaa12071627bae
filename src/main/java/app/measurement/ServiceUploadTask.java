/*
 * Sends the core's measurement-enabled state to a receiver through the network helper.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Runnable that passes the measurement-enabled state to the given zzcf receiver.
 *
 */
public final class ServiceUploadTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzcf request;

    public ServiceUploadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcf request) {
        this.service = appMeasurementDynamiteService;
        this.request = request;
    }

    public final void run() {
        // The enabled state is read when the task runs, not when it is created, so a change made
        // between queueing and running is what gets sent.
        this.service.a.getNetworkHelper().sendBoolean(this.request, this.service.a.isMeasurementEnabled());
    }
}
