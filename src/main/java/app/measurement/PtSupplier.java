/*
 * Singleton ValueSupplier whose get returns the result of zzpt.zzc() on each call, adding no logic
 * of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzpt;

public final class PtSupplier implements ValueSupplier {
    public static final PtSupplier INSTANCE = new PtSupplier();

    @Override
    public final Object get() {
        FlagConfig shortTimeout = FlagRegistry.shortTimeout;
        return zzpt.zzc();
    }
}
