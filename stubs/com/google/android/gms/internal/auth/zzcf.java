// Stand-in for zzcf of play-services-auth-base's obfuscated internals (not served): the observer
// of zzcg's content URI; a change drops zzcg's cached values (zzcg.zze()).
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

final class zzcf extends ContentObserver {
    private final zzcg owner;

    zzcf(zzcg owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        owner.zze();
    }
}
