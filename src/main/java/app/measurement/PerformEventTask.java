package app.measurement;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

/**
 * Service side of an app's event: normalizes it, then hands it to the dispatcher, which checks it
 * and keeps it in the measurement database.
 */
public final class PerformEventTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final zzau event;
    public final zzq request;

    public PerformEventTask(MeasurementServiceImpl service, zzau event, zzq request) {
        this.service = service;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void run() {
        service.sendEvent(service.normalizeEvent(event, request), request);
    }
}
