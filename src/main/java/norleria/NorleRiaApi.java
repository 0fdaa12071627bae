package norleria;

import android.accounts.Account;

import com.google.android.gms.common.api.Result;

import app.result.ApiClient;
import app.result.PendingResult;

/**
 * The account calls NorleRiaClient makes through an api client; each returns the pending result of
 * one service call.
 */
public interface NorleRiaApi {
   PendingResult<NorleRiaApiClient> addNorleRia(ApiClient client, String email);

   PendingResult<Result> removeNorleRia(ApiClient client, Account account);

   PendingResult<Result> setWorkAuthenticatorEnabledWithResult(ApiClient client, boolean enabled);

   /** Result of addNorleRia: the status and the account the service added (null on failure). */
   interface NorleRiaApiClient extends Result {
      Account getAccount();
   }
}
