package app.measurement;

import com.google.android.gms.measurement.internal.zzau;

/**
 * Service side of an event logged for a package: the dispatcher looks up the package's app record
 * and processes the event with it.
 */
public final class LogEventTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final zzau event;
    public final String packageName;

    public LogEventTask(MeasurementServiceImpl service, zzau event, String packageName) {
        this.service = service;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        AppEventDispatcher dispatcher = MeasurementServiceImpl.getServiceHost(service);
        dispatcher.checkDatabaseVersion();
        dispatcher.buildEventForApp(event, packageName);
    }
}
