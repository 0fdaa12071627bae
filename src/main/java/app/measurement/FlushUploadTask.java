/*
 * Looks up the bound service through EventUploadManager.getService, asks it to reset data for
 * appInfo, and then schedules the next upload.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import app.selmeria.Preconditions2;

/**
 * Asks the bound service to reset the app's analytics data.
 */
public final class FlushUploadTask implements Runnable {
    public final EventUploadManager owner;
    public final zzq appInfo;

    public FlushUploadTask(EventUploadManager owner, zzq appInfo) {
        this.owner = owner;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        AppMeasurementService service = EventUploadManager.getService(owner);
        // With no service bound, nothing is reset or scheduled; the task only logs.
        if (service == null) {
            owner.context.getLogger().getErrorLogger().log("Failed to reach the measurement service");
            return;
        }
        try {
            Preconditions2.checkNotNull(appInfo);
            service.resetAppData(appInfo);
            // Scheduling is reached only after resetAppData returns, because a RemoteException
            // jumps straight to the log.
            EventUploadManager.scheduleUploadOf(owner);
        } catch (RemoteException e) {
            owner.context.getLogger().getErrorLogger().log("Failed to call the measurement service", e);
        }
    }
}
