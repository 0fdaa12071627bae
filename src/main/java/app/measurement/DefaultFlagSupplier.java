/*
 * Shared singleton ValueSupplier; each get call returns the current result of zzoj.zzE() unchanged
 * and keeps no state of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies a default flag value.
 */
public final class DefaultFlagSupplier implements ValueSupplier {
    public static final DefaultFlagSupplier INSTANCE = new DefaultFlagSupplier();

    @Override
    public final Object get() {
        FlagContext flagContext = FlagRegistry.flagContext;
        return zzoj.zzE();
    }
}
