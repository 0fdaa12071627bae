package com.google.android.gms.internal.auth;

import android.accounts.Account;

import androidx.annotation.Nullable;

import norleria.d_2;

// Base callback; subclasses override only the result they expect.
class zzah extends d_2 {
    public zzah() {}

    @Override
    public void zzb(@Nullable Account account) {
        // A reply the subclass does not expect throws rather than being silently dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean value) {
        throw new UnsupportedOperationException();
    }
}
