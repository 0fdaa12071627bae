/*
 * Stateless singleton ValueSupplier whose get boxes the boolean from zzqf.zzc(), so callers that
 * hold only the interface receive a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqf;

public final class FlagSupplierE implements ValueSupplier {
    public static final FlagSupplierE INSTANCE = new FlagSupplierE();

    @Override
    public final Object get() {
        FlagContext store = FlagRegistry.flagContext;
        return Boolean.valueOf(zzqf.zzc());
    }
}
