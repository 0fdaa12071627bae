/*
 * Static helper that builds a GoogleAuthCredential from an id token and an access token. Either
 * token may be null.
 */
package auth.credentials;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import annotation.NonNull;
import annotation.Nullable;

public class GoogleAuthProvider {

  @NonNull public static final String PROVIDER_ID = "google.com";
  @NonNull public static final String PROVIDER_ID_ALIAS = "google.com";

  @NonNull
  public static AuthCredential credentialFromTokens(
      @Nullable String idToken, @Nullable String accessToken) {
    // The arguments keep the order idToken, accessToken, the same order the parcel creator uses.
    return new GoogleAuthCredential(idToken, accessToken);
  }
}
