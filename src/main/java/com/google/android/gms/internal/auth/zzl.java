/*
 * Receives binder calls for a callback that gets account change events. Only transaction code 2 is
 * handled: a Status and an AccountChangeEventsResponse are read from the parcel and passed to the
 * abstract zzb method that subclasses implement.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class zzl extends zzb implements zzm {

    public zzl() {
        // The encoded string is passed to the superclass as this binder's interface descriptor.
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwy{"));
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, which reports the transaction as not handled here.
        if (code != 2) {
            return false;
        }
        // The values must be read in the same order the sender wrote them, Status first.
        Status status = (Status) zzc.zza(data, Status.CREATOR);
        AccountChangeEventsResponse response = (AccountChangeEventsResponse) zzc.zza(data, AccountChangeEventsResponse.CREATOR);
        zzc.zzb(data);
        zzb(status, response);
        return true;
    }
}
