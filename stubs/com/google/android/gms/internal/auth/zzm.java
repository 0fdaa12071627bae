// Stand-in for zzm of play-services-auth-base's obfuscated internals (not served): the callback
// interface of the account-change-events call; zzb gets the status and the response (zzl decodes
// them).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

public interface zzm extends IInterface {
    void zzb(Status status, AccountChangeEventsResponse response);
}
