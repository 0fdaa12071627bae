/*
 * Stateless singleton ValueSupplier whose get boxes the result of zzoj.zzm() as a Long for callers
 * that hold only the interface.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierD implements ValueSupplier {
    public static final FlagSupplierD INSTANCE = new FlagSupplierD();

    @Override
    public final Object get() {
        FlagContext store = FlagRegistry.flagContext;
        return Long.valueOf(zzoj.zzm());
    }
}
