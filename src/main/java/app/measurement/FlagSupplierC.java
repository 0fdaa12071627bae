/*
 * Stateless singleton ValueSupplier whose get narrows zzoj.zzx() with an int cast and boxes the
 * result, so callers receive an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierC implements ValueSupplier {
    public static final FlagSupplierC INSTANCE = new FlagSupplierC();

    @Override
    public final Object get() {
        FlagContext store = FlagRegistry.flagContext;
        return Integer.valueOf((int) zzoj.zzx());
    }
}
