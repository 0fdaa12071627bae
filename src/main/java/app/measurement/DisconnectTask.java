/*
 * Delayed task that, when executed, disconnects the upload manager's service if it is still
 * connected, logging a verbose message first; when already disconnected it does nothing.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DisconnectTask extends DelayedTask {
    @Override
    public final void execute() {
        EventUploadManager manager = owner3;
        manager.assertOnForegroundThread();
        if (!manager.isConnected()) {
            return;
        }
        manager.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p|"));
        manager.disconnectService();
    }

    public final EventUploadManager owner3;

    public DisconnectTask(EventUploadManager manager, MeasurementHost host) {
        super(host);
        this.owner3 = manager;
    }
}
