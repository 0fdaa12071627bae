/*
 * Adapts connection events for one Api into calls on a ConnectionDelegate that is set after
 * construction. Connect and suspend events pass straight through. A failure is passed on together
 * with the Api and the autoResolve flag fixed at construction, so one delegate can tell apart
 * failures from several Api instances through a single method.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;
import app.result.Api;
import app.result.ApiClient.ConnectionCallbacks;
import app.result.ApiClient.OnConnectionFailedListener;

public final class ForwardingCallbacks implements OnConnectionFailedListener, ConnectionCallbacks
{
    public final Api api;
    public final boolean autoResolve;
    
    @Nullable
    public ConnectionDelegate delegate;
    
    public ForwardingCallbacks(final Api api, final boolean autoResolve) {
        this.api = api;
        this.autoResolve = autoResolve;
    }
    
    /**
     * The null check throws when setDelegate has not been called yet, so no event can be forwarded
     * before a delegate exists.
     */
    public final ConnectionDelegate getDelegate() {
        Preconditions2.checkNotNull(this.delegate, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x\u007f{"));
        return this.delegate;
    }
    
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        this.getDelegate().onConnected(bundle);
    }
    
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        this.getDelegate().onFailure(connectionResult, this.api, this.autoResolve);
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
        this.getDelegate().onConnectionSuspended(n);
    }
    
    /**
     * May be replaced at any time; later events go to the new delegate.
     */
    public final void setDelegate(final ConnectionDelegate delegate) {
        this.delegate = delegate;
    }
}
