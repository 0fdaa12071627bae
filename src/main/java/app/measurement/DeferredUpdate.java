/*
 * Queued task that passes one value, or null when skipValue is set, to the upload manager's
 * service along with the app info, then schedules an upload. If the manager has no service yet, it
 * logs an error and drops the update.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;
import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DeferredUpdate implements Runnable {
    public final zzq appInfo;
    public final boolean skipValue;
    public final zzac value;
    public final zzac previousValue;
    public final EventUploadManager updateManager;

    public DeferredUpdate(EventUploadManager manager, boolean flag, zzq appInfo, boolean skipValue, zzac value, zzac previousValue) {
        this.updateManager = manager;
        this.appInfo = appInfo;
        this.skipValue = skipValue;
        this.value = value;
        this.previousValue = previousValue;
    }

    @Override
    public final void run() {
        EventUploadManager manager = this.updateManager;
        AppMeasurementService service = EventUploadManager.getService(manager);
        // Without a service nothing can be sent, so the task returns before it checks appInfo or
        // schedules anything.
        if (service == null) {
            LogHelper.log(manager.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~z}"));
            return;
        }
        // appInfo must be non-null; it is checked only once a service exists.
        Preconditions2.checkNotNull(this.appInfo);
        this.updateManager.sendQueued(service, this.skipValue ? null : this.value, this.appInfo);
        EventUploadManager.scheduleUploadOf(this.updateManager);
    }
}
