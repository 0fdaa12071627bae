/*
 * A shared singleton ValueSupplier whose get() returns the result of zzqc.zzd() directly, without
 * conversion.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

public final class FlagSupplierA2 implements ValueSupplier {
    public static final FlagSupplierA2 INSTANCE = new FlagSupplierA2();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzqc.zzd();
    }
}
