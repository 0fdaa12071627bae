// Stand-in for zzg of play-services-auth-base's obfuscated internals (not served): the account
// service client's calls (implemented by zzab), each returning the Task of one request.
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.tasks.Task;

public interface zzg {
    Task zza(zzbw clearTokenRequest);

    Task zzb(AccountChangeEventsRequest request);

    Task zzc(Account account, String scope, Bundle options);

    Task zzd(Account account);

    Task zze(String packageName);
}
