// Stand-in for zze of play-services-auth-base's obfuscated internals (not served): turns the
// bound account service's binder into its zzf interface (the local object when in-process, else
// the zzd proxy).
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class zze {
    // The same descriptor zzd writes as its interface token.
    private static final String DESCRIPTOR = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~r");

    private zze() {
    }

    public static zzf zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof zzf ? (zzf) local : new zzd(binder);
    }
}
