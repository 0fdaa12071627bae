/*
 * Subclass of GitHubCredential that passes uid and email to its parent and keeps an optional photo
 * URL, which may stay null.
 */
package auth.credentials;

import annotation.NonNull;
import annotation.Nullable;

public final class ExtendedUserInfo extends GitHubCredential {

  @Nullable
  public final String photoUrl;

  public ExtendedUserInfo(
      @NonNull String uid, @NonNull String email, @Nullable String photoUrl) {
    super(uid, email);
    this.photoUrl = photoUrl;
  }

  @Nullable
  public String getPhotoUrl() {
    return photoUrl;
  }
}
