package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/** Told the outcome of the sign-in a client needs before its service request. */
public interface AccessorCallbacks {
    void onSignedIn(IAccountAccessor accessor, Set scopes);

    void onSignInFailed(ConnectionResult result);
}
