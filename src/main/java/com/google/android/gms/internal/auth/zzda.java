/*
 * Abstract flag environment: zza supplies the Context, zzb an optional override supplier.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import annotations.Nullable;

abstract class zzda {
    public zzda() {}

    public abstract Context zza();

    @Nullable
    public abstract zzdj zzb();
}
