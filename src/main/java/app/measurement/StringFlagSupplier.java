/*
 * Stateless singleton supplier that returns zzqc.zzb() as its value, unchanged.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

public final class StringFlagSupplier implements ValueSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        FlagContext flag = FlagRegistry.flagContext;
        return zzqc.zzb();
    }
}
