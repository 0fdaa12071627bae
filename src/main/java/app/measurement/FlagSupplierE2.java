/*
 * A shared singleton ValueSupplier whose get() returns the result of zzod.zzc() directly, without
 * conversion.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzod;

public final class FlagSupplierE2 implements ValueSupplier {
    public static final FlagSupplierE2 INSTANCE = new FlagSupplierE2();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzod.zzc();
    }
}
