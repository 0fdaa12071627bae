/*
 * Turns a failure into a success with a null result, but only when the exception is an
 * OAuthCredential with one specific provider id. Every other outcome, including success, returns
 * the original task.
 */
package auth.credentials;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class SuppressNotFoundContinuation implements Continuation {
  public SuppressNotFoundContinuation(FirebaseAuth auth) {}

  @Override
  public final Object then(Task task) throws Exception {
    if (!task.isSuccessful()) {
      if (task.getException() instanceof OAuthCredential) {
        OAuthCredential exception = (OAuthCredential) task.getException();
        // getProviderId must return a non-null value here, because equals is called on it.
        if (exception.getProviderId().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{u\u007f"))) {
          return Tasks.forResult(null);
        }
      }
    }

    // Returning the task itself lets its original value or failure flow on unchanged.
    return task;
  }
}
