/*
 * Sends one conditional event's time, origin and name, together with the app's package name, to
 * the measurement service, and then asks the manager to schedule an upload. A missing service or a
 * RemoteException is logged and ends the task.
 */
package app.measurement;

import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BundleUploadTask implements Runnable {
    public final EventUploadManager service;
    public final ConditionalEvent request;

    public BundleUploadTask(EventUploadManager trigger, ConditionalEvent request) {
        this.service = trigger;
        this.request = request;
    }

    @Override
    public final void run() {
        EventUploadManager trigger = this.service;
        AppMeasurementService service = EventUploadManager.getService(trigger);
        if (service == null) {
            LogHelper.log(trigger.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|v{"));
            return;
        }
        try {
            ConditionalEvent request = this.request;
            // A null request still makes the remote call, with creation time 0 and a null origin
            // and name.
            if (request == null) {
                service.logTimedEvent(0L, null, null, trigger.context.getContext().getPackageName());
            } else {
                service.logTimedEvent(request.creationTime, request.origin, request.name, trigger.context.getContext().getPackageName());
            }
            // This is reached only after the remote call succeeds, so a RemoteException skips the
            // upload scheduling.
            EventUploadManager.scheduleUploadOf(this.service);
        } catch (RemoteException e) {
            this.service.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|vt"), e);
        }
    }
}
