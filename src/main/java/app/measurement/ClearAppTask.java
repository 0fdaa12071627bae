/*
 * Runnable that, on the host obtained from MeasurementServiceImpl, checks the database version,
 * asserts it is on the foreground thread, checks readiness and requires info.a to be non-empty,
 * and then upserts the app record for its zzq request; all checks run before the upsert.
 */
package app.measurement;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzq;

public final class ClearAppTask implements Runnable {
    @Override
    public final void run() {
        MeasurementServiceImpl.getServiceHost(owner).checkDatabaseVersion();
        AppEventDispatcher manager = MeasurementServiceImpl.getServiceHost(owner);
        zzq info = this.request;
        manager.getServiceManager().assertOnForegroundThread();
        manager.checkReady();
        Preconditions2.checkNotEmpty(info.a);
        manager.upsertAppRecord(info);
    }

    public final zzq request;
    public final MeasurementServiceImpl owner;

    public ClearAppTask(MeasurementServiceImpl service, zzq request) {
        this.owner = service;
        this.request = request;
    }
}
