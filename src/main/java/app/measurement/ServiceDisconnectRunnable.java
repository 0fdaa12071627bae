/*
 * When run, clears the connector's connecting flag. If the owning manager is not yet connected, it
 * also logs a debug message and hands result to onServiceBound.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceConnector owner;
    public final AppMeasurementService result;


    @Override
    public final void run() {
        // Holding the connector's monitor makes the flag reset and the connected check a single
        // step relative to other code that synchronizes on the same connector.
        synchronized (owner) {
            ServiceConnector.setConnecting(owner, false);
            if (!owner.owner.isConnected()) {
                owner.owner.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{ty"));
                owner.owner.onServiceBound(result);
            }
        }
    }

    public ServiceDisconnectRunnable(ServiceConnector owner, AppMeasurementService result) {
        this.owner = owner;
        this.result = result;
    }
}
