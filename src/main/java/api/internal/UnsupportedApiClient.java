/*
 * Implements ApiClient for a client that cannot be used: every overridden operation, from
 * connecting and disconnecting to listener registration, status queries and dumping, throws
 * UnsupportedOperationException carrying errorMessage. No state is changed and no listener is
 * stored, so code reaching any of these methods fails at once instead of waiting on a connection
 * that never comes.
 */
package api.internal;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;
import app.result.Api;
import app.result.ApiClient;
import app.result.ApiClient.ConnectionCallbacks;
import app.result.ApiClient.OnConnectionFailedListener;
import app.result.PendingResult;

/**
 * The class is not final, but every override is, so a subclass cannot bring any of these
 * operations back.
 */
public class UnsupportedApiClient extends ApiClient
{
    public final String errorMessage;
    
    public UnsupportedApiClient(final String message) {
        // errorMessage is one fixed text, shared by every exception this class throws.
        this.errorMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~v");
    }
    
    @Override
    public final void connect() {
        // Fails at once instead of starting a connection, so no connection callback is ever
        // delivered.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void registerConnectionFailedListener(@NonNull final OnConnectionFailedListener onConnectionFailedListener) {
        // Registration throws, so listeners are never stored and none can be called later.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void registerConnectionCallbacks(@NonNull final ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void enableLifecycleFragment(@NonNull final androidx.fragment.app.FragmentActivity activity) {
        // Binding to an activity's lifecycle throws too, so the client is never tied to an
        // activity.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void unregisterConnectionFailedListener(@NonNull final OnConnectionFailedListener onConnectionFailedListener) {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void unregisterConnectionCallbacks(@NonNull final ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    /**
     * Blocking forms throw at once instead of waiting; in the timeout form the duration and unit
     * are never read.
     */
    @Override
    public final ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final ConnectionResult blockingConnectWithTimeout(final long n, @NonNull final TimeUnit timeUnit) {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    /**
     * No PendingResult is returned; callers get the exception instead of a status to wait on.
     */
    @Override
    public final PendingResult<Status> clearDefaultAccount() {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void disconnect() {
        // disconnect and reconnect throw as well, so cleanup code that calls them on this client
        // must expect the exception.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void reconnect() {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final void dumpClient(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
        // Dumping throws, so a diagnostics dump that reaches this client ends with the exception
        // and writes nothing to the writer.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    @NonNull
    public final ConnectionResult getConnectionResult(@NonNull final Api<?> api) {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final boolean hasConnectedApi(@NonNull final Api<?> api) {
        // Queries throw instead of returning false, so callers cannot use them to test connection
        // state.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final boolean isConnected() {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final boolean isConnecting() {
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final boolean isConnectionFailedListenerRegistered(@NonNull final OnConnectionFailedListener onConnectionFailedListener) {
        // The registration checks throw too, matching registration, which never succeeds.
        throw new UnsupportedOperationException(this.errorMessage);
    }
    
    @Override
    public final boolean isConnectionCallbacksRegistered(@NonNull final ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.errorMessage);
    }
}
