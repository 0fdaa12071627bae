/*
 * Turns the result of a completed zzaei task into a BrowserActionHandler task. A failed input
 * becomes a failed task carrying the same exception. A zzaeo result gives the handler its zzi, zzh
 * and zzc values, each checked as non-empty, plus zze, zzd, zzf and the FirebaseAuth. Any other
 * response type raises IllegalArgumentException.
 */
package auth.credentials;

import app.auth.BrowserActionHandler;
import app.selmeria.Preconditions2;
import com.google.android.gms.internal.firebase_auth_api.zzaei;
import com.google.android.gms.internal.firebase_auth_api.zzaeo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

// A continuation to parse zzaei responses if they are successful.
public final class ParseResponseContinuation implements Continuation {

  public final FirebaseAuth auth;

  public ParseResponseContinuation(FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final Object then(Task task) throws Exception {
    if (!task.isSuccessful()) {
      // checkNotNull covers a failed task that reports no exception.
      return Tasks.forException(Preconditions2.checkNotNull(task.getException()));
    }

    zzaei response = (zzaei) task.getResult();
    if (response instanceof zzaeo) {
      zzaeo castResponse = (zzaeo) response;
      return Tasks.forResult(
              new BrowserActionHandler(
              Preconditions2.checkNotEmpty(castResponse.zzi()),
              Preconditions2.checkNotEmpty(castResponse.zzh()),
              castResponse.zze(),
              castResponse.zzd(),
              castResponse.zzf(),
              Preconditions2.checkNotEmpty(castResponse.zzc()),
              auth));
    }

    // The runtime class name sits between two fixed strings, which l_2.a joins into the exception
    // message.
    String responseClsName = response.getClass().getName();
    throw new IllegalArgumentException(
            android.support.v4.media.l_2.a(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ru\u007f"),
            responseClsName,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|w")));
  }
}
