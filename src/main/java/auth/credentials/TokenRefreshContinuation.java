/*
 * Chains a z0 call after a task that yields a ParsedToken, on the FirebaseAuth instance for the
 * user's F3 value. It matches VerifyEmailContinuation except that it passes null where that class
 * passes its settings.
 */
package auth.credentials;

import app.selmeria.Preconditions2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

// Passes the token from the previous task to the user's FirebaseAuth instance without settings.
public final class TokenRefreshContinuation implements Continuation {

  public final FirebaseUser user;

  public TokenRefreshContinuation(FirebaseUser user) {
    this.user = user;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // A failed previous task makes getResult throw, so z0 only runs when there is a result.
    ParsedToken parsedToken = (ParsedToken) task.getResult();
    FirebaseAuth fa_instance = FirebaseAuth.getInstance(user.F3());
    // The token goes through Preconditions2.checkNotNull because getToken is nullable.
    return fa_instance.z0(null, Preconditions2.checkNotNull(parsedToken.getToken()));
  }
}
