/*
 * Runnable that asks the remote measurement service for user properties, given the stored metadata
 * and details flag, and passes the answer to a waiting thread through a shared AtomicReference. It
 * holds the reference's monitor throughout, so the notify in finally wakes the waiter whether the
 * call succeeded, no service was available, or a RemoteException was logged. In both failure cases
 * the reference is left unchanged.
 */
package app.measurement;

import android.os.RemoteException;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallTask implements Runnable {
    public final boolean withDetails;
    public final zzq metadata;
    public final AtomicReference result;
    public final EventUploadManager service;

    @Override
    public final void run() {
        synchronized (this.result) {
            AppMeasurementService server;
            AtomicReference atomicReference;
            try {
                server = EventUploadManager.getService(this.service);
                if (server != null) {
                    Preconditions2.checkNotNull(this.metadata);
                    this.result.set(server.getUserProperties(this.metadata, this.withDetails));
                    // Only after a successful call is an upload scheduled on the manager.
                    EventUploadManager.scheduleUploadOf(this.service);
                    return;
                }
                // No service connection: the error is logged and the result stays unset.
                this.service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|pz"));
            } catch (RemoteException e) {
                this.service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|p{"), e);
            } finally {
                atomicReference = this.result;
                atomicReference.notify();
            }
        }
    }

    public ServiceCallTask(EventUploadManager eventUploadManager, AtomicReference atomicReference, zzq zzq, boolean z) {
        this.service = eventUploadManager;
        this.result = atomicReference;
        this.metadata = zzq;
        this.withDetails = z;
    }
}
