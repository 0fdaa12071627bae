/*
 * Adds only constructors on top of AppEventListener; each one supplies null for one of the two
 * values it leaves out, either the client settings or the package name.
 */
package app.selmeria;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

/**
 * The services client under the name the API manager's connection classes use; the work is
 * AppEventListener's.
 */
public abstract class BaseClient<T extends IInterface> extends AppEventListener<T> {

    public BaseClient(Context context, Looper looper, int serviceId,
                      api.internal.ConnectionCallbacks connectionCallbacks,
                      api.internal.OnConnectionFailedListener connectionFailedListener,
                      String realClientPackageName) {
        // No client settings here; the given package name names the client for bind and unbind.
        super(context, looper, serviceId, null, connectionCallbacks, connectionFailedListener, realClientPackageName);
    }

    public BaseClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                      api.internal.ConnectionCallbacks connectionCallbacks,
                      api.internal.OnConnectionFailedListener connectionFailedListener) {
        // The package name is null, so the context's class name names the client when binding.
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener, null);
    }
}
