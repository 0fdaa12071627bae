/*
 * Runnable that sends a bundle of default event parameters, together with its zzq request, to the
 * upload manager's remote service. If no service is available it only logs, and a RemoteException
 * from the call goes to the error logger instead of propagating.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class UploadTask2 implements Runnable {
    public final EventUploadManager owner;
    public final zzq request;
    public final Bundle extras;

    @Override
    public final void run() {
        EventUploadManager manager = owner;
        AppMeasurementService service = EventUploadManager.getService(manager);
        // The same tag string is used for both the missing-service log and the error log.
        String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~uu");
        if (service == null) {
            LogHelper.log(manager.context, tag);
            return;
        }
        try {
            Preconditions2.checkNotNull(request);
            service.setDefaultEventParameters(extras, request);
        } catch (RemoteException error) {
            this.owner.context.getLogger().getErrorLogger().log(tag, error);
        }
    }

    public UploadTask2(EventUploadManager manager, zzq info, Bundle extras) {
        this.owner = manager;
        this.request = info;
        this.extras = extras;
    }
}
