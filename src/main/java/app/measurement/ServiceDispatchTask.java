/*
 * Runnable that captures a measurement service and a callback when constructed. When run, on
 * whichever thread executes it, it gets the data manager through the service and passes the
 * callback to sendToCallback.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceDispatchTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final zzcf callback;

    public ServiceDispatchTask(AppMeasurementDynamiteService service, zzcf callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.service.a.getDataManager().sendToCallback(callback);
    }
}
