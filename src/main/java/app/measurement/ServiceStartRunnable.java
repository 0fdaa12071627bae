/*
 * When run, builds a ComponentName from the manager's Android context and a fixed class-name
 * string, then passes it to EventUploadManager.onServiceDisconnected for the connector's owning
 * manager.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ServiceStartRunnable implements Runnable {
    public final ServiceConnector owner;

    @Override
    public final void run() {
        EventUploadManager manager = owner.owner;
        Context context = manager.context.getContext();
        manager.context.getHelper();
        EventUploadManager.onServiceDisconnected(manager, new ComponentName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx")));
    }

    public ServiceStartRunnable(ServiceConnector owner) {
        this.owner = owner;
    }
}
