/*
 * ActionHandler that feeds results and selected failure statuses back into one FirebaseAuth.
 * onAuthResult applies the result to the user through J3 before passing both to FirebaseAuth.f0.
 * onStatus reacts to only four status codes.
 */
package auth.credentials;

import androidx.annotation.VisibleForTesting;

import app.auth.ActionHandler;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

@VisibleForTesting
public final class ReloadCallback implements ActionHandler {

    public final FirebaseAuth auth;

    @Override
    public final void onAuthResult(final zzadr result, final FirebaseUser user) {

        // Both inputs are checked before use, so a null from the client throws
        // NullPointerException before any state changes.
        Preconditions.checkNotNull(result);
        Preconditions.checkNotNull(user);

        user.J3(result);
        FirebaseAuth.f0(auth, user, result, true, true);
    }

    @Override
    public final void onStatus(final Status status) {

        // These status codes sign the current user out
        switch (status.getStatusCode()) {
        // Any other status falls through the switch with no effect, since there is no default
        // branch.
        case 17021:
        case 17011:
        case 17005:
        case 17091:
            auth.G();
            break;
        }
    }

    public ReloadCallback(FirebaseAuth auth) {
        this.auth = auth;
    }
}
