/*
 * Turns a Firebase AuthCredential into the internal zzaes request. It tests the credential's
 * runtime class against each supported credential type in a fixed order and hands it to that
 * type's static conversion, passing the optional value through unchanged.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaes;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zze;
import com.telnenor.security.StringDecryptor;

import annotations.NonNull;
import annotations.Nullable;
import app.selmeria.Preconditions2;

public final class CredentialRequestFactory {
   @NonNull
   public static zzaes createRequest(AuthCredential credential, @Nullable String value) {
      // The null check runs before any getClass call.
      Preconditions2.checkNotNull(credential);
      // isAssignableFrom also matches subclasses; checks run top to bottom and the first match
      // returns.
      if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
         return GoogleAuthCredential.m3((GoogleAuthCredential)credential, value);
      }
      if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
         return FacebookAuthCredential.m3((FacebookAuthCredential)credential, value);
      }
      if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
         return TwitterAuthCredential.m3((TwitterAuthCredential)credential, value);
      }
      if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
         return GithubAuthCredential.m3((GithubAuthCredential)credential, value);
      }
      if (PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass())) {
         return PlayGamesAuthCredential.m3((PlayGamesAuthCredential)credential, value);
      }
      // A credential matching none of the listed types and not a zze raises
      // IllegalArgumentException with a decrypted message.
      if (!zze.class.isAssignableFrom(credential.getClass())) {
         throw new IllegalArgumentException(StringDecryptor.decrypt("}}v|y"));
      }
      return zze.r3((zze)credential, value);
   }
}
