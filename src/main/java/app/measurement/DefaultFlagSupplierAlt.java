/*
 * Shared singleton ValueSupplier; each get call returns the current result of zzoj.zzM() as is,
 * holding no state between calls.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies a default flag value (alternate).
 */
public final class DefaultFlagSupplierAlt implements ValueSupplier {
    public static final DefaultFlagSupplierAlt INSTANCE = new DefaultFlagSupplierAlt();

    @Override
    public final Object get() {
        FlagContext flagContext = FlagRegistry.flagContext;
        return zzoj.zzM();
    }
}
