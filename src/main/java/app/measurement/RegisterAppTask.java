package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

/**
 * Makes sure the calling app has its stored record, built from the request and its consent.
 */
public final class RegisterAppTask implements Runnable {
    public final MeasurementServiceImpl owner;
    public final zzq request;

    public RegisterAppTask(MeasurementServiceImpl owner, zzq request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        AppEventDispatcher dispatcher = MeasurementServiceImpl.getServiceHost(owner);
        dispatcher.checkReady();
        dispatcher.upsertAppRecord(request);
    }
}
