/*
 * Credential subtype used as an error value: it passes the provider id and message to
 * OAuthCredential and adds an optional email, tenant id and linked AuthCredential. Each extra
 * field starts null until its setter runs, and every setter returns the same instance so the calls
 * can be chained after construction.
 */
package auth.credentials;

import com.google.firebase.auth.AuthCredential;
import annotation.NonNull;
import annotation.Nullable;

public final class AuthCredentialException extends OAuthCredential {
  @Nullable
  public String email;
  /**
   * No getter exists for tenantId here, so readers use the public field directly.
   */
  @Nullable
  public String tenantId;
  @Nullable
  public AuthCredential credential;


  public AuthCredentialException(
      @NonNull String providerId, @NonNull String errorMessage) {
    super(providerId, errorMessage);
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  @Nullable
  public AuthCredential getCredential() {
    return credential;
  }



  @NonNull
  public final AuthCredentialException setCredential(@NonNull AuthCredential credential) {
    this.credential = credential;
    return this;
  }

  @NonNull
  public final AuthCredentialException setEmail(@NonNull String email) {
    this.email = email;
    return this;
  }

  @NonNull
  public final AuthCredentialException setTenantId(@NonNull String tenantId) {
    this.tenantId = tenantId;
    return this;
  }
}
