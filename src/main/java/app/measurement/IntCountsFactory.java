/*
 * Shared singleton ValueSupplier whose get returns the result of zzph.zzd() on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzph;

public final class IntCountsFactory implements ValueSupplier {
    public static final IntCountsFactory INSTANCE = new IntCountsFactory();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzph.zzd();
    }

}
