/*
 * Drawable constant state holding two ints. The first is reported as the changing configurations,
 * and newDrawable builds a zak from this state.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import g.Nullable;

final class zaj extends Drawable.ConstantState {
    public int zaa;
    public int zab;

    /**
     * With a null source both ints stay 0; otherwise both values are copied.
     */
    public zaj(@Nullable zaj source) {
        if (source != null) {
            this.zaa = source.zaa;
            this.zab = source.zab;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return this.zaa;
    }

    @Override
    public final Drawable newDrawable() {
        return new zak(this);
    }
}
