/*
 * Runs the same fetch-or-clear logic as the callback-based runner, but hands the result back
 * through a shared AtomicReference instead of a callback. The whole body runs while holding the
 * reference's monitor and ends with notify in a finally block, so a thread waiting on that
 * reference is woken on every path, including failures.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.concurrent.atomic.AtomicReference;

import app.selmeria.Preconditions2;

public final class AppInstanceIdTask2 implements Runnable {

         public final zzq appInfo;
         public final AtomicReference resultRef;
        public final  EventUploadManager owner;

    public AppInstanceIdTask2(EventUploadManager uploadManager, AtomicReference resultRef, zzq meta) {
        this.owner = uploadManager;
        this.resultRef = resultRef;
        this.appInfo = meta;
    }

    @Override
    public final void run() {
        // notify in the finally block throws IllegalMonitorStateException unless the caller holds
        // this object's monitor, which this synchronized block provides.
        synchronized (this.resultRef) {
            try {
                if (owner.context.getPrefsStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    EventUploadManager uploadManager = this.owner;
                    AppMeasurementService service = EventUploadManager.getService(uploadManager);
                    if (service == null) {
                        uploadManager.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trv"));
                    } else {
                        Preconditions2.checkNotNull(this.appInfo);
                        // If getAppInstanceId throws, set is never reached and the reference keeps
                        // whatever value it held before.
                        this.resultRef.set(service.getAppInstanceId(this.appInfo));
                        String s = (String) this.resultRef.get();
                        if (s != null) {
                            this.owner.context.getActivityTracker().setAppInstanceId(s);
                            this.owner.context.getPrefsStore().appInstanceId.setValue(s);
                        }
                        EventUploadManager.scheduleUploadOf(this.owner);
                    }
                } else {
                    this.owner.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trq"));
                    this.owner.context.getActivityTracker().setAppInstanceId(null);
                    this.owner.context.getPrefsStore().appInstanceId.setValue(null);
                    // Overwrites any earlier value with null. The no-service path does not do
                    // this, so there the reference keeps its prior value.
                    this.resultRef.set(null);
                }
            } catch (RemoteException remoteException) {
                this.owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trv"), remoteException);
            } finally {
                // wakes up the thread waiting on the result
                this.resultRef.notify();
            }
        }
    }
}
