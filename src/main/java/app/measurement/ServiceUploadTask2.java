/*
 * Runnable that ends a session on the bound measurement service with the stored request (zzq) and
 * then schedules the next upload. When EventUploadManager has no service, the attempt is logged
 * and dropped, and nothing is scheduled.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

public final class ServiceUploadTask2 implements Runnable {

    public final zzq request;
    public final EventUploadManager service;

    @Override
    public final void run() {
        EventUploadManager service = this.service;
        AppMeasurementService appService = EventUploadManager.getService(service);
        if (appService == null) {
            LogHelper.log(service.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{t\u007f"));
            return;
        }
        try {
            Preconditions2.checkNotNull(request);
            appService.endSession(request);
        } catch (RemoteException e) {
            this.service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tx"), e);
        }
        EventUploadManager.scheduleUploadOf(this.service);
    }

    public ServiceUploadTask2(EventUploadManager service, zzq request) {
        this.service = service;
        this.request = request;
    }
}
