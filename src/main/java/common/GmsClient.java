/*
 * Passes its arguments unchanged to BaseClient, giving the services clients a generic base typed
 * by their binder interface T.
 */
package common;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.selmeria.BaseClient;
import app.selmeria.ClientSettings;

/**
 * The services client under the name the measurement and app-set clients extend.
 */
public abstract class GmsClient<T extends IInterface> extends BaseClient<T> {

    /**
     * Takes no ClientSettings; realClientPackageName goes to BaseClient as given.
     */
    public GmsClient(Context context, Looper looper, int serviceId,
                     api.internal.ConnectionCallbacks connectionCallbacks,
                     api.internal.OnConnectionFailedListener connectionFailedListener,
                     String realClientPackageName) {
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener, realClientPackageName);
    }

    /**
     * Takes ClientSettings and no separate package name.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                     api.internal.ConnectionCallbacks connectionCallbacks,
                     api.internal.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
