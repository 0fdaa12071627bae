package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import annotation.Experimental;
import annotation.Nullable;

@Experimental
public interface SignInCallbacks
{
    /**
     * Both arguments may be null, so implementations must accept a sign-in with no accessor or no
     * scopes.
     */
    void onSignedIn(@Nullable final IAccountAccessor accessor, @Nullable final Set scopes);
    
    void onSignInFailed(final ConnectionResult result);
}
