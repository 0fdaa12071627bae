/*
 * Stateless singleton ValueSupplier whose get boxes the boolean from zzoj.zzf(), so callers that
 * hold only the interface receive a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierA implements ValueSupplier {
    public static final FlagSupplierA INSTANCE = new FlagSupplierA();

    @Override
    public final Object get() {
        FlagContext store = FlagRegistry.flagContext;
        return Boolean.valueOf(zzoj.zzf());
    }
}
