/*
 * Runs a user-property query against the remote measurement service and publishes the resulting
 * list through a shared AtomicReference, waking a thread that waits on that reference once the
 * task ends. Both failure paths, no bound service and a RemoteException, publish an empty list so
 * the reference is never left unset. A successful query also schedules the service for upload.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalQueryTask implements Runnable {
    public final EventUploadManager service;
    public final AtomicReference result;
    public final String packageName;
    public final String eventName;
    public final zzq appInfo;
    public final boolean includeSystem;

    public ConditionalQueryTask(EventUploadManager eventUploadManager, AtomicReference atomicReference, String ignoredId, String packageName, String eventName, zzq appInfo, boolean includeSystem) {
        this.service = eventUploadManager;
        this.result = atomicReference;
        this.packageName = packageName;
        this.eventName = eventName;
        this.appInfo = appInfo;
        this.includeSystem = includeSystem;
    }

    public final void run() {
        // Holding the reference's monitor is required for the notify in the finally block, and a
        // caller waiting on the same object resumes only after the value is set.
        synchronized (this.result) {
            try {
                AppMeasurementService remoteService = EventUploadManager.getService(this.service);
                if (remoteService == null) {
                    this.service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{rt"), null, this.packageName, this.eventName);
                    this.result.set(Collections.emptyList());
                } else {
                    // With a null argument the emptiness check holds, so the query that uses
                    // appInfo is the one issued here.
                    if (TextUtils.isEmpty(null)) {
                        Preconditions2.checkNotNull(this.appInfo);
                        this.result.set(remoteService.queryUserProperties(this.packageName, this.eventName, this.includeSystem, this.appInfo));
                    } else {
                        this.result.set(remoteService.getFilteredUserProperties(null, this.packageName, this.eventName, this.includeSystem));
                    }
                    // Reached only after a successful query; neither failure path schedules an
                    // upload.
                    EventUploadManager.scheduleUploadOf(this.service);
                }
            } catch (RemoteException e) {
                this.service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{ru"), null, this.packageName, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Placed in finally so the waiting thread wakes even if an unchecked exception
                // escapes.
                this.result.notify();
            }
        }
    }
}
