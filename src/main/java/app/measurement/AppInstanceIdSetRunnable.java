/*
 * Registers the app with the bound measurement service, then clears the event manager, sends
 * queued data with a null second argument and schedules an upload. Without a service it logs and
 * returns. A RemoteException from any remote step is logged and the remaining steps are skipped.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

   public final class AppInstanceIdSetRunnable
implements Runnable {
    public final zzq appInfo;
        public final EventUploadManager owner;
     public AppInstanceIdSetRunnable(EventUploadManager uploadManager, zzq meta) {
        this.owner = uploadManager;
        this.appInfo = meta;
    }

     @Override
     public final void run() {
        EventUploadManager uploadManager = this.owner;
        AppMeasurementService service = EventUploadManager.getService(uploadManager);
        if (service == null) {
            LogHelper.log(uploadManager.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|t}"));
            return;
        }
        try {
            Preconditions2.checkNotNull(this.appInfo);
            service.registerApp(this.appInfo);
            // clearAll runs only after registerApp returned normally, so a failed registration
            // leaves the event manager untouched.
            this.owner.context.getEventManager().clearAll();
            this.owner.sendQueued(service, null, this.appInfo);
            EventUploadManager.scheduleUploadOf(this.owner);
        } catch (RemoteException remoteException) {
            this.owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|t~"), remoteException);
        }
    }

}
