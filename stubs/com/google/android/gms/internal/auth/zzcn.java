// Stand-in for zzcn of play-services-auth-base's obfuscated internals (not served): the observer
// of the services settings URI (zzcb.zza) that zzco registers; a change makes every flag read again.
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

final class zzcn extends ContentObserver {
    zzcn(zzco owner, Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        zzdc.zzd();
    }
}
