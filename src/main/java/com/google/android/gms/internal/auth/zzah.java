/*
 * Binder callback base for the account service: both reply methods throw
 * UnsupportedOperationException unless a subclass overrides the one its request expects, as zzad
 * and zzaf do.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import androidx.annotation.Nullable;

import norleria.NorleRiaCallbackStub;

// Base callback; subclasses override only the result they expect.
class zzah extends NorleRiaCallbackStub {
    public zzah() {}

    @Override
    public void onNorleRia(@Nullable Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onWorkAuthenticatorEnabled(boolean value) {
        throw new UnsupportedOperationException();
    }
}
