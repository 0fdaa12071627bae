/*
 * Captures a SignInClient and a zak response so that running it calls
 * SignInClient.handleSignInResult with them; SignInClient.onSignInComplete posts it to the
 * client's handler.
 */
package api.internal;

import com.google.android.gms.signin.internal.zak;

public final class HandleSignInResultRunnable implements Runnable
{
    public final SignInClient client;
    public final zak response;
    
    public HandleSignInResultRunnable(final SignInClient client, final zak response) {
        this.client = client;
        this.response = response;
    }
    
    @Override
    public final void run() {
        SignInClient.handleSignInResult(this.client, this.response);
    }
}
