/*
 * Sign-in client built on GoogleApi with the sign-in API and a StatusExceptionMapper. Every public
 * operation first asks getSignInState, which either picks the Intent builder or derives the
 * boolean flag passed to the SignInApi calls; the pending results are then wrapped as Tasks, with
 * silentSignIn using CONVERTER to pull the account out of the result.
 */
package signin2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import signin3.SignInApi;

import annotation.Internal;
import annotation.NonNull;

import account.picker.ErrorHelper;

import app.selmeria.PendingResultTasks;
import app.result.GoogleApi;

import api.internal.StatusExceptionMapper;

import auth.AuthApis;

public class GoogleSignInClient extends GoogleApi<GoogleSignInOptions> {

  /**
   * Shared by every instance; it holds no state, so one object serves all conversions.
   */
  public static final AccountExtractor CONVERTER = new AccountExtractor();

  @Internal
  public static int cachedState = 1;

  public GoogleSignInClient(@NonNull Activity activity, GoogleSignInOptions options) {
    super(activity, AuthApis.SIGN_IN_API, options, new StatusExceptionMapper());
  }

  public GoogleSignInClient(@NonNull Context context, GoogleSignInOptions options) {
    super(context, AuthApis.SIGN_IN_API, options, new GoogleApi.Settings.Builder()
            .setExceptionMapper(new StatusExceptionMapper())
            .build());
  }

  @NonNull
  public Intent getSignInIntent() {
    Context context = getApplicationContext();
    switch (getSignInState()) {
      case 3:
        return SignInApi.getSignInIntent(context, getApiOptions());
      case 4:
        return SignInApi.buildHubIntent(context, getApiOptions());
      default:
        return SignInApi.getSignOutIntent(context, getApiOptions());
    }
  }

  @NonNull
  public Task<Void> revokeAccess() {
    boolean isEnabledForAllUsers = getSignInState() == 3;
    return PendingResultTasks.toVoidTask(SignInApi.signOut(asGoogleApiClient(), getApplicationContext(), isEnabledForAllUsers));
  }

  @NonNull
  public Task<GoogleSignInAccount> silentSignIn() {
    boolean isEnabledForAllUsers = getSignInState() == 3;
    return PendingResultTasks.toTask(SignInApi.silentSignIn(asGoogleApiClient(), getApplicationContext(), getApiOptions(), isEnabledForAllUsers), CONVERTER);
  }

  /**
   * Computes the state once and caches it: availability code 0 gives 4; otherwise, with no error
   * resolution, a nonzero local version of the named Dynamite module gives 3 and zero gives 2; a
   * code that has a resolution gives 2. For example, a nonzero code with a null resolution and
   * module version 5 yields 3.
   */
  public final synchronized int getSignInState() {
    int maybeState = cachedState;
    if (maybeState == 1) {
      Context context = getApplicationContext();
      ErrorHelper helper = ErrorHelper.getInstance();
      int errorCode = helper.checkAvailability(context, 12451000);
      if (errorCode == 0) {
        maybeState = cachedState = 4;
      } else if (helper.getErrorResolution(context, errorCode, null) == null) {
        if (DynamiteModule.getLocalVersion(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}r}|")) != 0) {
          maybeState = cachedState = 3;
        } else {
          maybeState = cachedState = 2;
        }
      } else {
        maybeState = cachedState = 2;
      }
    }
    return maybeState;
  }

  @NonNull
  public Task<Void> signOut() {
    boolean isEnabledForAllUsers = getSignInState() == 3;
    return PendingResultTasks.toVoidTask(SignInApi.revokeAccess(asGoogleApiClient(), getApplicationContext(), isEnabledForAllUsers));
  }

}
