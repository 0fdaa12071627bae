/*
 * A shared singleton ValueSupplier whose get() returns the result of zzqi.zzc() directly, without
 * conversion.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqi;

public final class FlagSupplierF2 implements ValueSupplier {
    public static final FlagSupplierF2 INSTANCE = new FlagSupplierF2();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzqi.zzc();
    }
}
