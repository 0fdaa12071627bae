/*
 * Stateless singleton supplier whose get returns whatever zzop.zzd() yields, as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzop;

public final class DoubleFlagSupplier implements ValueSupplier {
    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        FlagContext flag = FlagRegistry.flagContext;
        return zzop.zzd();
    }
}
