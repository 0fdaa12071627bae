// Stand-in for zzal of play-services-auth-base's obfuscated internals (not served): norleria's
// NorleRiaApi, which runs each call (zzae add, zzag remove, zzac enable) on the api client against
// the NorleRia service client (zzam). zza() is the status a failed service reply gives.
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.result.ApiClient;
import app.result.PendingResult;
import norleria.NorleRia;
import norleria.NorleRiaApi;

public final class zzal implements NorleRiaApi {

    static Status zza() {
        return new Status(CommonStatusCodes.ERROR);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PendingResult<NorleRiaApiClient> addNorleRia(ApiClient client, String email) {
        return (PendingResult) client.execute(new zzae(this, NorleRia.API, client, email));
    }

    @Override
    public PendingResult<Result> removeNorleRia(ApiClient client, Account account) {
        return client.execute(new zzag(this, NorleRia.API, client, account));
    }

    @Override
    public PendingResult<Result> setWorkAuthenticatorEnabledWithResult(ApiClient client, boolean enabled) {
        return client.execute(new zzac(this, NorleRia.API, client, enabled));
    }
}
