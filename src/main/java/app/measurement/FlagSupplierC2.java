/*
 * A shared singleton ValueSupplier whose get() returns the result of zzqo.zzd() directly, without
 * conversion.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqo;

public final class FlagSupplierC2 implements ValueSupplier {
    public static final FlagSupplierC2 INSTANCE = new FlagSupplierC2();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzqo.zzd();
    }
}
