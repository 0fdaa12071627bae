package auth.credentials;

import app.auth.RecaptchaSuccessCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

// Clears the current user when its uid matches this user, and handles the listed status codes.
public final class SignOutIfCurrentUser implements RecaptchaSuccessCallback {

  public final FirebaseAuth auth;
  public final FirebaseUser user;

  public SignOutIfCurrentUser(FirebaseAuth auth, FirebaseUser user) {
    this.auth = auth;
    this.user = user;
  }

  @Override
  public final void onSuccess() {
    // L0 is called twice, and the null check guards the second call. The b() values are compared
    // ignoring case.
    if (FirebaseAuth.L0(this.auth) != null
            && FirebaseAuth.L0(this.auth).b().equalsIgnoreCase(this.user.b())) {
      this.auth.a0();
    }
  }

  @Override
  public final void onStatus(Status status) {
    // Only these three codes call G(), and all others are ignored. CompleteSignInCallback uses the
    // same list, so keep the two in step.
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
