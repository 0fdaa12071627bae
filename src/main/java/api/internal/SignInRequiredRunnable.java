/*
 * When run, reports a sign-in failure with a ConnectionResult of code 4 to the client's callbacks;
 * SignInClient.connect posts it when it has no scopes.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class SignInRequiredRunnable implements Runnable
{
    public final SignInClient client;
    
    public SignInRequiredRunnable(final SignInClient client) {
        this.client = client;
    }
    
    @Override
    public final void run() {
        SignInClient.getCallbacks(this.client).onSignInFailed(new ConnectionResult(4));
    }
}
