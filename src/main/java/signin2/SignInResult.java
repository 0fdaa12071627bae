/*
 * Pairs a Status with an optional GoogleSignInAccount; success is read from the status alone, so a
 * successful result can still carry a null account.
 */
package signin2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import annotation.NonNull;
import annotation.Nullable;

import app.result.Result;

public class SignInResult implements Result {

  @Nullable
  public final GoogleSignInAccount account;
  public final Status status;

  public boolean isSuccess() {
    return status.isSuccess();
  }

  public SignInResult(@Nullable GoogleSignInAccount account, @NonNull Status status) {
    this.account = account;
    this.status = status;
  }

  @Nullable
  public GoogleSignInAccount getSignInAccount() {
    return account;
  }

  @Override
  @NonNull
  public Status getStatus() {
    return status;
  }
}
