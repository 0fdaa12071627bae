/*
 * Holds a ComponentName and, when run, passes it together with the connector's owning
 * EventUploadManager to EventUploadManager.onServiceDisconnected.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceConnectRunnable implements Runnable {
    public final ComponentName componentName;
    public final ServiceConnector outer;

    @Override
    public final void run() { EventUploadManager.onServiceDisconnected(outer.owner, componentName); }

    public ServiceConnectRunnable(ServiceConnector outer, ComponentName componentName) {
        this.outer = outer;
        this.componentName = componentName;
    }
}
