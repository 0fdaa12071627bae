/*
 * Runs one sign-in attempt on a client built from the settings and reports the outcome to a
 * SignInCallbacks. connect disconnects any earlier client, stamps the settings with a session id,
 * builds a new client with this object as both connection listeners and stores the callbacks; with
 * scopes it calls onTimeout on the client, without scopes it posts a failure. onConnected hands
 * this object to the client, and the result arrives through onSignInComplete, is posted to the
 * handler and is checked in handleSignInResult, which reports and then disconnects. callbacks and
 * client are set only by connect, so the listener methods expect connect to have run first.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.BinderCall;
import annotation.Experimental;
import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.ClientSettings;
import app.selmeria.Preconditions2;
import app.result.Api;
import app.result.ApiClient.ConnectionCallbacks;
import app.result.ApiClient.OnConnectionFailedListener;
import app.security2.ApiConstants;
import app.security2.ClientCallbacks;
import service.ConnectionInfo;

import java.util.Set;

public final class SignInClient extends com.google.android.gms.signin.internal.zac implements ConnectionInfo, OnConnectionFailedListener, ConnectionCallbacks
{
    /**
     * Set from ApiConstants.CLIENT_FACTORY and copied into clientBuilder by the constructor;
     * connect builds every client through it.
     */
    public static final Api.ClientBuilder DEFAULT_CLIENT_BUILDER;
    public final Api.ClientBuilder clientBuilder;
    public SignInCallbacks callbacks;
    public ClientCallbacks client;
    public final ClientSettings clientSettings;
    public final Context context;
    public final Handler handler;
    public final Set scopes;
    
    static {
        DEFAULT_CLIENT_BUILDER = ApiConstants.CLIENT_FACTORY;
    }
    
    @Experimental
    public SignInClient(final Context context, final Handler handler, @NonNull final ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions2.checkNotNull(clientSettings, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xrs"));
        // These scopes decide in connect whether a request starts or a failure is posted, and are
        // passed on to onSignedIn.
        this.scopes = clientSettings.getScopes();
        this.clientBuilder = SignInClient.DEFAULT_CLIENT_BUILDER;
    }
    
    /**
     * Checks the overall result first, then the account result inside it; success of both leads to
     * onSignedIn, either failure to onSignInFailed with that failed result, and the client is
     * disconnected on every path.
     */
    public static void handleSignInResult(final SignInClient signInClient, final zak response) {
        final ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            // An overall success must carry an account response; the null check throws otherwise.
            final zav accountResponse = Preconditions2.checkNotNull(response.zab());
            final ConnectionResult accountResult = accountResponse.zaa();
            if (!accountResult.isSuccess()) {
                final String value = String.valueOf(accountResult);
                // An account failure after an overall success is logged at wtf level with a stack
                // trace before it is reported.
                Log.wtf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xrq"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xrp").concat(value), new Exception());
                signInClient.callbacks.onSignInFailed(accountResult);
                signInClient.client.disconnect();
                return;
            }
            signInClient.callbacks.onSignedIn(accountResponse.zab(), signInClient.scopes);
        }
        else {
            signInClient.callbacks.onSignInFailed(result);
        }
        signInClient.client.disconnect();
    }
    
    @BinderCall
    @Override
    public final void onSignInComplete(final zak response) {
        // Posting moves the result handling from the calling thread onto the handler's thread,
        // whose looper the client was built with.
        this.handler.post(new HandleSignInResultRunnable(this, response));
    }
    
    @Experimental
    public final void connect(final SignInCallbacks callbacks) {
        final Api.ApiOptions2 client = this.client;
        if (client != null) {
            // Only one client is kept; the previous one is disconnected before it is replaced.
            client.disconnect();
        }
        // The session id is this object's identity hash, so every client built by one SignInClient
        // gets the same id.
        this.clientSettings.setSessionId(System.identityHashCode(this));
        this.client = (ClientCallbacks)this.clientBuilder.buildClient(this.context, this.handler.getLooper(), this.clientSettings, this.clientSettings.getSignInOptions(), this, this);
        // Must be set before the posted SignInRequiredRunnable runs, since it reads callbacks
        // through getCallbacks.
        this.callbacks = callbacks;
        final Set scopes = this.scopes;
        // Non-empty scopes start the request through onTimeout; null or empty scopes report a
        // failure with code 4, posted to the handler rather than delivered inside connect.
        if (scopes != null && !scopes.isEmpty()) {
            this.client.onTimeout();
            return;
        }
        this.handler.post(new SignInRequiredRunnable(this));
    }
    
    public final void stopClient() {
        // Does nothing before connect, while client is still null.
        final Api.ApiOptions2 client = this.client;
        if (client != null) {
            client.disconnect();
        }
    }
    
    @Override
    @Experimental
    public final void onConnected(@Nullable final Bundle bundle) {
        // Expects connect to have run; client is null before that.
        this.client.onConnected(this);
    }
    
    @Override
    @Experimental
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        // Connection failures go straight to the callbacks; the client is not disconnected here.
        this.callbacks.onSignInFailed(connectionResult);
    }
    
    @Override
    @Experimental
    public final void onConnectionSuspended(final int n) {
        // A suspended connection is not retried; the client is disconnected instead.
        this.client.disconnect();
    }
    
    /**
     * Gives SignInRequiredRunnable access to callbacks.
     */
    public static SignInCallbacks getCallbacks(final SignInClient signInClient) {
        return signInClient.callbacks;
    }
}
