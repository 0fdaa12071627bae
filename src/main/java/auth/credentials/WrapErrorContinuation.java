/*
 * A successful task becomes a task with a null result, and its original value is dropped. A
 * failure becomes a failed task whose OAuthCredential carries a fixed provider id and the error
 * message after zzac.zzc processes it.
 */
package auth.credentials;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

// Continuation that wraps a failed task's error message in an OAuthCredential.
public final class WrapErrorContinuation implements Continuation {
  public WrapErrorContinuation(FirebaseAuth auth) {}

  @Override
  public final Object then(Task task) throws Exception {
    if (task.isSuccessful()) {
      return Tasks.forResult(null);
    }

    // A failure with no exception falls back to a fixed message instead of calling getMessage.
    String errorMsg = task.getException() != null ? task.getException().getMessage() : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    return Tasks.forException(
        new OAuthCredential(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{w"), com.google.android.gms.internal.firebase_auth_api.zzac.zzc(errorMsg)));
  }
}
