/*
 * OAuthCredential subtype that only forwards the provider id and message to its parent.
 */
package auth.credentials;

import annotation.NonNull;

public class PlainAuthException extends OAuthCredential {
  public PlainAuthException(@NonNull String providerId, @NonNull String errorMessage) {
    super(providerId, errorMessage);
  }
}
