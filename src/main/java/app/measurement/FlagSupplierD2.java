/*
 * A shared singleton ValueSupplier whose get() casts the result of zzoj.zzC() to int and returns
 * it as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierD2 implements ValueSupplier {
    public static final FlagSupplierD2 INSTANCE = new FlagSupplierD2();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return Integer.valueOf((int) zzoj.zzC());
    }
}
