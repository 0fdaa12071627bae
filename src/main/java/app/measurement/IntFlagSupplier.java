/*
 * Shared singleton ValueSupplier whose get casts the result of zzoj.zzy() to int and returns it
 * boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies an int flag value.
 */
public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        FlagContext flagContext = FlagRegistry.flagContext;
        return Integer.valueOf((int) zzoj.zzy());
    }
}
