/*
 * Stateless singleton ValueSupplier whose get narrows zzoj.zzB() with an int cast and boxes the
 * result, so callers receive an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierF implements ValueSupplier {
    public static final FlagSupplierF INSTANCE = new FlagSupplierF();

    @Override
    public final Object get() {
        FlagContext store = FlagRegistry.flagContext;
        return Integer.valueOf((int) zzoj.zzB());
    }
}
