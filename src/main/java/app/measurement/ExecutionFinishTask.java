/*
 * Finishes a pending connection by clearing the connector's connecting flag and, if the owner is
 * not yet connected, handing it the bound service.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Task that completes the service connection process.
 *
 */
public final class ExecutionFinishTask implements Runnable {
    public final ServiceConnector owner;
    public final AppMeasurementService session;

    public ExecutionFinishTask(ServiceConnector serviceConnector, AppMeasurementService appMeasurementService) {
        this.owner = serviceConnector;
        this.session = appMeasurementService;
    }

    public final void run() {
        // Locking the connector makes the flag reset and the connected check atomic with other
        // code that locks the same object.
        synchronized (this.owner) {
            ServiceConnector.setConnecting(this.owner, false);
            // Skipping an already connected owner means the service is handed over only once.
            if (!this.owner.owner.isConnected()) {
                this.owner.owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}spu"));
                this.owner.owner.onServiceBound(this.session);
            }
        }
    }
}
