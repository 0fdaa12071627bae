/*
 * Stateless singleton ValueSupplier whose get boxes the result of zzoj.zzt() as a Long for callers
 * that hold only the interface.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierB implements ValueSupplier {
    public static final FlagSupplierB INSTANCE = new FlagSupplierB();

    @Override
    public final Object get() {
        FlagContext store = FlagRegistry.flagContext;
        return Long.valueOf(zzoj.zzt());
    }
}
