/*
 * Shared singleton ValueSupplier whose get returns the result of zzoj.zzq() on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class LongCountsFactory implements ValueSupplier {
    public static final LongCountsFactory INSTANCE = new LongCountsFactory();

    @Override
    public final Object get() {
        FlagConfig flag = FlagRegistry.shortTimeout;
        return zzoj.zzq();
    }

}
