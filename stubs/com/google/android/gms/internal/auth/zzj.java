// Stand-in for zzj of play-services-auth-base's obfuscated internals (not served): the receiving
// side of a zzk callback; transaction 2 carries a Status and a Bundle, handed to zzb.
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzj extends zzb implements zzk {
    public zzj() {
        super(zzk.class.getName());
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return false;
        }
        Status status = (Status) zzc.zza(data, Status.CREATOR);
        Bundle bundle = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        zzb(status, bundle);
        return true;
    }

    public abstract void zzb(Status status, Bundle bundle);
}
