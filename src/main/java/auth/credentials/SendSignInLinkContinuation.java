/*
 * Chains a request after a task that yields a ParsedToken. It takes the FirebaseAuth instance for
 * the user's F3 value and returns the result of calling J0 with the token, the stored email and
 * the action code settings.
 */
package auth.credentials;

import app.selmeria.Preconditions2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class SendSignInLinkContinuation implements Continuation {

  public final FirebaseUser user;
  public final String email;
  public final ActionCodeSettings settings;

  public SendSignInLinkContinuation(FirebaseUser user, String email, ActionCodeSettings settings) {
    this.user = user;
    this.email = email;
    this.settings = settings;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // getResult throws if the previous task failed, so J0 is only reached with a real result.
    ParsedToken parsedToken = (ParsedToken) task.getResult();
    FirebaseAuth fa_instance = FirebaseAuth.getInstance(user.F3());
    return fa_instance.J0(Preconditions2.checkNotNull(parsedToken.getToken()), email, settings);
  }
}
