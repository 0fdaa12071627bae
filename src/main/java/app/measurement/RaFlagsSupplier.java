/*
 * Shared singleton ValueSupplier. Every call to get() returns the result of a fresh zzra.zze()
 * call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzra;

public final class RaFlagsSupplier implements ValueSupplier {
    public static final RaFlagsSupplier INSTANCE = new RaFlagsSupplier();

    @Override
    public final Object get() {
        FlagConfig flagConfig = FlagRegistry.shortTimeout;
        return zzra.zze();
    }
}
