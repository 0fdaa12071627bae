// Stand-in for zzf of play-services-auth-base's obfuscated internals (not served): the bound
// account service interface that zzd proxies (token, clear-token, account-info, package-check and
// account-change calls).
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

public interface zzf extends IInterface {
    Bundle zzd(String token, Bundle options) throws RemoteException;

    Bundle zze(Account account, String scope, Bundle options) throws RemoteException;

    Bundle zzf(Account account) throws RemoteException;

    Bundle zzg(String packageName) throws RemoteException;

    AccountChangeEventsResponse zzh(AccountChangeEventsRequest request) throws RemoteException;
}
