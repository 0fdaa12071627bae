/*
 * Feeds the outcome of a token task into exchanger.createClientTask. On success it passes the
 * result string. On failure it logs the exception message and passes a fixed decrypted string
 * instead, so the chain goes on rather than failing.
 */
package app.auth;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.StringDecryptor;

import app.selmeria.Preconditions2;

public final class TokenSignInContinuation implements Continuation {
   public final RecaptchaEnforcer exchanger;

   public TokenSignInContinuation(RecaptchaEnforcer exchanger) {
      this.exchanger = exchanger;
   }

   @Override
   public final Object then(Task idTokenResult) {
      if (!idTokenResult.isSuccessful()) {
         // A failed task must hold an exception; a null message shows up as "null" in the
         // concatenation.
         String message = Preconditions2.checkNotNull(idTokenResult.getException()).getMessage();
         String str = StringDecryptor.decrypt("}}q}z") + message
            + StringDecryptor.decrypt("}}q}y");
         Logger.log(StringDecryptor.decrypt("}}q|~"), str);
         return this.exchanger.createClientTask(StringDecryptor.decrypt("}}q}x"));
      } else {
         return this.exchanger.createClientTask((String)idTokenResult.getResult());
      }
   }
}
