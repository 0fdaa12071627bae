/*
 * Stateless singleton supplier whose get hands back the result of zzog.zzc() unchanged, as an
 * Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzog;

public final class DynamicFlagSupplier implements ValueSupplier {
    public static final DynamicFlagSupplier INSTANCE = new DynamicFlagSupplier();

    @Override
    public final Object get() {
        FlagContext flag = FlagRegistry.flagContext;
        return zzog.zzc();
    }
}
