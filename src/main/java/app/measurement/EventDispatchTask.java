package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzau;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Hands one event to the measurement service and answers the callback with the bytes the service
 * returns; without a service, or when the call fails, the callback gets an empty array.
 */
public final class EventDispatchTask implements Runnable {
    public final EventUploadManager manager;
    public final zzau event;
    public final String packageName;
    public final zzcf callback;

    public EventDispatchTask(EventUploadManager manager, zzau event, String packageName, zzcf callback) {
        this.manager = manager;
        this.event = event;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] bytes = null;
        try {
            AppMeasurementService service = EventUploadManager.getService(this.manager);
            if (service == null) {
                LogHelper.log(this.manager.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|v{"));
                return;
            }
            bytes = service.getEventBytes(this.event, this.packageName);
            EventUploadManager.scheduleUploadOf(this.manager);
        } catch (RemoteException e) {
            this.manager.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|vt"), e);
        } finally {
            this.manager.context.getNetworkHelper().sendByteArray(this.callback, bytes == null ? new byte[0] : bytes);
        }
    }
}
