/*
 * Adds the ActionHandler status hook to AuthResultHandler, so its result handling can be used
 * where an ActionHandler is required, while every Status is dropped.
 */
package auth.credentials;

import app.auth.ActionHandler;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthResultHandlerCompat extends AuthResultHandler implements ActionHandler {

    public AuthResultHandlerCompat(FirebaseAuth auth) {
        super(auth);
    }

    @Override
    public final void onStatus(final Status status) {
        // status errors are ignored
    }
}
