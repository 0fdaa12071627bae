// Stand-in for zzai of play-services-auth-base's obfuscated internals (not served): the result of
// norleria's add-account call, holding the status and the account (null on failure), built by zzad
// and zzae.
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import norleria.NorleRiaApi;

final class zzai implements NorleRiaApi.NorleRiaApiClient {
    private final Status status;
    private final Account account;

    zzai(Status status, Account account) {
        this.status = status;
        this.account = account;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Account getAccount() {
        return account;
    }
}
