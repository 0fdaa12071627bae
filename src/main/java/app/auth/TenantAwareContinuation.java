/*
 * A task continuation that acts only when zzae.n3 returns non-null for the session. On success it
 * rewraps the AuthResult's user and extra parts into a zzr that carries that value. On failure it
 * attaches the value to an AuthCredentialException. Otherwise the task passes through unchanged.
 */
package app.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import annotations.NonNull;
import auth.credentials.AuthCredentialException;

public final class TenantAwareContinuation implements Continuation {
   public final zzae session;

   public TenantAwareContinuation(zzae session) {
      this.session = session;
   }

   @Override
   public final Object then(@NonNull Task task) throws Exception {
      if (zzae.n3(this.session) != null) {
         if (task.isSuccessful()) {
            // getResult is called only on the success branch, where it does not throw.
            AuthResult result = (AuthResult) task.getResult();
            task = Tasks.forResult(
               new zzr(
                  (zzx) result.u(),
                  (zzp) result.u2(),
                  zzae.n3(this.session)
               )
            );
         } else {
            Exception exception = task.getException();
            if (exception instanceof AuthCredentialException) {
               ((AuthCredentialException) exception).setCredential(zzae.n3(this.session));
            }
            // The failed task is rebuilt with the same exception, so the chain still fails, now
            // carrying the credential when the type matched.
            task = Tasks.forException(exception);
         }
      }
      return task;
   }
}
