/*
 * Sign-in operations over an ApiClient: building a sign-in Intent, reading a SignInResult back
 * from a returned Intent, and issuing revoke, silent sign-in and sign-out calls as pending
 * results. SIGN_IN_ACCOUNT is a shared string key.
 */
package signin2;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;
import annotation.Nullable;

import app.result.ApiClient;
import app.result.ImmediatePendingResult;
import app.result.PendingResult;

public interface SignInApi {

  static final @NonNull String SIGN_IN_ACCOUNT = "signInAccount";

  @NonNull
  Intent getSignInIntent(@NonNull ApiClient client);

  @Nullable
  SignInResult getSignInResultFromIntent(@NonNull Intent data);

  @NonNull
  PendingResult<Status> revokeAccess(@NonNull ApiClient client);

  @NonNull
  ImmediatePendingResult<SignInResult> silentSignIn(@NonNull ApiClient client);

  @NonNull
  PendingResult<Status> signOut(@NonNull ApiClient client);
}
