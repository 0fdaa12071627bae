/*
 * Turns binding callbacks into updates of the shared ServiceClient state through the client's
 * static accessors: the stored service, its death link, the bound flag and the queue of pending
 * tasks. Connecting fills that state and drains the queue, and disconnecting empties the state
 * again.
 */
package app.integrity.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's connection to the remote service. Connection changes are handled on the client's
 * handler thread: on connect the queued tasks run, on disconnect the service is dropped.
 */
public final class AdCreatorHost implements ServiceConnection {
    public final ServiceClient client;

    public AdCreatorHost(ServiceClient client, Object unused) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder binder) {
        client.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ServiceClient.setService(client, client.integrityManager.a(binder));
                ServiceClient.linkDeath(client);
                ServiceClient.clearBound(client, false);
                // The queue is copied and then cleared before any task runs. The loop therefore
                // walks a snapshot that tasks queued during the loop cannot change.
                List tasks = new ArrayList(ServiceClient.getPendingTasks(client));
                ServiceClient.getPendingTasks(client).clear();
                for (Object task : tasks) {
                    ((Runnable) task).run();
                }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        client.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ServiceClient.unlinkDeath(client);
                ServiceClient.setService(client, null);
                ServiceClient.clearBound(client, false);
            }
        });
    }
}
