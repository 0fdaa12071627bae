/*
 * Runnable that checks the database version on the host obtained from MeasurementServiceImpl and
 * then asks that host to delete all user data for its zzq request.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

public final class ServiceCallTask3 implements Runnable {
    @Override
    public final void run() {
        MeasurementServiceImpl.getServiceHost(owner).checkDatabaseVersion();
        AppEventDispatcher manager = MeasurementServiceImpl.getServiceHost(owner);
        manager.deleteAllUserData(request);
    }

    public final zzq request;
    public final MeasurementServiceImpl owner;

    public ServiceCallTask3(MeasurementServiceImpl service, zzq request) {
        this.owner = service;
        this.request = request;
    }
}
