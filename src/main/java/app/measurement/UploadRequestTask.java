/*
 * Runs on the worker thread: it looks up the bound service, tells it to start a session for the
 * app's info, then asks the upload manager to schedule an upload.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import app.selmeria.Preconditions2;

/**
 * Tells the bound service that the app was launched, so it can start a session and upload.
 */
public final class UploadRequestTask implements Runnable {
    public final EventUploadManager owner;
    public final zzq appInfo;

    public UploadRequestTask(EventUploadManager owner, zzq appInfo) {
        this.owner = owner;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        AppMeasurementService service = EventUploadManager.getService(owner);
        // With no bound service, the launch is only logged as an error and dropped; nothing here
        // retries it.
        if (service == null) {
            owner.context.getLogger().getErrorLogger().log("Failed to reach the measurement service");
            return;
        }
        try {
            Preconditions2.checkNotNull(appInfo);
            service.startSession(appInfo);
            EventUploadManager.scheduleUploadOf(owner);
        } catch (RemoteException e) {
            owner.context.getLogger().getErrorLogger().log("Failed to call the measurement service", e);
        }
    }
}
