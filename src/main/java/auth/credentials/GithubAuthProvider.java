/*
 * Static helper that wraps a token in a GithubAuthCredential. Both provider id constants hold the
 * same value, so either one matches.
 */
package auth.credentials;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import annotation.NonNull;

public class GithubAuthProvider {

  @NonNull public static final String PROVIDER_ID = "github.com";
  @NonNull public static final String PROVIDER_ID_ALIAS = "github.com";

  /**
   * Builds a new credential on each call; nothing is cached.
   */
  @NonNull
  public static AuthCredential credentialFromToken(@NonNull String token) {
    return new GithubAuthCredential(token);
  }
}
