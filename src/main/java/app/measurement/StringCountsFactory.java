/*
 * Shared singleton ValueSupplier whose get returns the result of zzpe.zzd() each time it is
 * called.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzpe;

public final class StringCountsFactory implements ValueSupplier {
    public static final StringCountsFactory INSTANCE = new StringCountsFactory();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzpe.zzd();
    }

}
