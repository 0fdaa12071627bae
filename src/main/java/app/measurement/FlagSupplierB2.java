/*
 * A shared singleton ValueSupplier whose get() casts the result of zzom.zzb() to int and returns
 * it as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzom;

public final class FlagSupplierB2 implements ValueSupplier {
    public static final FlagSupplierB2 INSTANCE = new FlagSupplierB2();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return Integer.valueOf((int) zzom.zzb());
    }
}
