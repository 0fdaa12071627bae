/*
 * Task-based client: each method hands its arguments, together with asGoogleApiClient(), to this
 * client's api and turns the returned pending result into a Task through PendingResultTasks.
 * Adding uses AccountResultConverter, which casts the result and extracts its account, so that
 * task yields an Account. Removal and the work-authenticator setting become Task<Void>. Both
 * constructors register with NorleRia.API and the default settings.
 */
package norleria;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.auth.zzal;
import com.google.android.gms.tasks.Task;

import app.annotation.NonNull;

import app.selmeria.PendingResultTasks;
import app.result.Api;
import app.result.GoogleApi;

public class NorleRiaClient extends GoogleApi<Api.ApiOptions.NoOptions> {
   /**
    * Each client owns its own api instance rather than sharing NorleRia.LEGACY_API.
    */
   public final NorleRiaApi api = new zzal();

   public NorleRiaClient(@NonNull Activity activity) {
      super(activity, NorleRia.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
   }

   public NorleRiaClient(@NonNull Context context) {
      super(context, NorleRia.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
   }

   @NonNull
   public Task<Account> addNorleRia(@NonNull String email) {
      return PendingResultTasks.toTask(api.addNorleRia(asGoogleApiClient(), email), new AccountResultConverter(this));
   }

   @NonNull
   public Task<Void> removeNorleRia(@NonNull Account account) {
      return PendingResultTasks.toVoidTask(api.removeNorleRia(asGoogleApiClient(), account));
   }

   @NonNull
   public Task<Void> setWorkAuthenticatorEnabled(boolean enabled) {
      return PendingResultTasks.toVoidTask(api.setWorkAuthenticatorEnabledWithResult(asGoogleApiClient(), enabled));
   }
}
