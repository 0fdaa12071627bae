package service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.IAccountAccessor;

import app.security2.ClientCallbacks;
import app.selmeria.ClientSettings;
import common.GmsClient;

/**
 * Client of the services' sign-in service, which the sign-in API's builder makes. Its calls need
 * the bound service; without the services APK the client never connects and reports the failure
 * to its listener like any other client.
 */
public class ServiceClient extends GmsClient<IInterface> implements ClientCallbacks {

    public static int clientVersion = 12451000;

    private final boolean requiresSignIn;
    private final Bundle args;
    private ConnectionInfo signInCallbacks;

    public ServiceClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle args,
                         api.internal.OnConnectionFailedListener failedListener,
                         api.internal.ConnectionCallbacks connectionCallbacks) {
        super(context, looper, 44, settings, connectionCallbacks, failedListener);
        this.requiresSignIn = requiresSignIn;
        this.args = args;
    }

    /** The options the sign-in service gets with its request. */
    public static Bundle buildArgs(ClientSettings settings) {
        Bundle bundle = new Bundle();
        Integer sessionId = settings.getSessionId();
        if (sessionId != null) {
            bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
        }
        return bundle;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        return local != null ? local : () -> binder;
    }

    @Override
    protected Bundle getConnectionHint() {
        return args;
    }

    @Override
    public boolean requiresSignIn() {
        return requiresSignIn;
    }

    @Override
    public void onResult(IAccountAccessor result, boolean resolveAccountRequested) {
        // Saving the default account needs the bound service.
    }

    @Override
    public void onConnected(ConnectionInfo connectionInfo) {
        this.signInCallbacks = connectionInfo;
        connect();
    }

    @Override
    public void onConnectionLost() {
        disconnect();
    }

    @Override
    public void onTimeout() {
        disconnect();
    }
}
