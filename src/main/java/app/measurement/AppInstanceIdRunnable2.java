/*
 * Fetches the app instance id from the bound measurement service and reports it to a callback.
 * Without analytics-storage consent, the stored id is cleared in both the activity tracker and the
 * preferences store. With consent, the id comes from the service, is cached in both places when
 * non-null, and an upload is scheduled. A missing service or a RemoteException is logged, and the
 * finally block sends whatever id was obtained.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

   public final class AppInstanceIdRunnable2
implements Runnable {
    public final  EventUploadManager owner;
    public final  zzq appInfo;
    public final  zzcf callback;
          public AppInstanceIdRunnable2(EventUploadManager uploadManager, zzq meta, zzcf callback) {
        this.owner = uploadManager;
        this.appInfo = meta;
        this.callback = callback;
    }
   
      @Override
      public final void run() {
        // The same message is logged both when no service is bound and when the remote call fails.
        String errorMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trv");
        // Starts null so any path that does not complete a fetch sends null to the callback.
        String appInstanceId = null;
        try {
              if (!this.owner.context.getPrefsStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    this.owner.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trq"));
                    this.owner.context.getActivityTracker().setAppInstanceId(null);
                    this.owner.context.getPrefsStore().appInstanceId.setValue(null);
                } else {
                    EventUploadManager uploadManager = this.owner;
                    AppMeasurementService service = EventUploadManager.getService(uploadManager);
                    if (service == null) {
                        uploadManager.context.getLogger().getErrorLogger().log(errorMessage);
                    } else {
                        Preconditions2.checkNotNull(this.appInfo);
                        appInstanceId = service.getAppInstanceId(this.appInfo);
                        // A null id leaves the cached values as they were, unlike the no-consent
                        // branch, which clears them.
                        if (appInstanceId != null) {
                            this.owner.context.getActivityTracker().setAppInstanceId(appInstanceId);
                            this.owner.context.getPrefsStore().appInstanceId.setValue(appInstanceId);
                        }
                        // An upload is scheduled even when the service returned a null id.
                        EventUploadManager.scheduleUploadOf(this.owner);
                    }
                }
        } catch (RemoteException remoteException) {
            this.owner.context.getLogger().getErrorLogger().log(errorMessage, remoteException);
        } finally {
            // the callback always gets an answer, null on failure
            this.owner.context.getNetworkHelper().sendString(this.callback, appInstanceId);
        }
    }
}
