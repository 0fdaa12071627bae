/*
 * Callback that receives a result and a user from the auth client and passes both back into the
 * stored FirebaseAuth.
 */
package auth.credentials;

import androidx.annotation.VisibleForTesting;

import app.auth.AuthResultCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

@VisibleForTesting
public class AuthResultHandler implements AuthResultCallback {

    public final FirebaseAuth auth;

    @Override
    public final void onAuthResult(final zzadr result, final FirebaseUser user) {

        // Both arguments are checked first, so a null from the client throws NullPointerException
        // before the user or auth is touched.
        Preconditions.checkNotNull(result);
        Preconditions.checkNotNull(user);

        // J3 runs on the user before c0 receives that same user and result together with true.
        user.J3(result);
        auth.c0(user, result, true);
    }

    public AuthResultHandler(FirebaseAuth auth) {
        this.auth = auth;
    }
}
