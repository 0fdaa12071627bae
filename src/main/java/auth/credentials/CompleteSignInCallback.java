/*
 * Callback given to the auth backend. A successful result hands the user and response to
 * FirebaseAuth.f0 with both boolean arguments true, while status codes 17011, 17021 and 17005
 * trigger G on the same FirebaseAuth instance.
 */
package auth.credentials;

import app.auth.ActionHandler;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class CompleteSignInCallback implements ActionHandler {
  public final FirebaseAuth auth;

  public CompleteSignInCallback(FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final void onAuthResult(zzadr result, FirebaseUser user) {
    FirebaseAuth.f0(auth, user, result, true, true);
  }

  @Override
  public final void onStatus(Status status) {
    // The three listed codes share one branch through fall-through; any other code returns without
    // doing anything.
    switch (status.getStatusCode()) {
      case 17011:
        // fall through
      case 17021:
        // fall through
      case 17005:
        this.auth.G();
        return;
      default:
        return;
    }
  }
}
