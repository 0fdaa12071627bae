/*
 * Shared singleton ValueSupplier. Every call to get() returns the result of a fresh zzrj.zzd()
 * call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzrj;

public final class RjFlagsSupplier implements ValueSupplier {
    public static final RjFlagsSupplier INSTANCE = new RjFlagsSupplier();

    @Override
    public final Object get() {
        FlagConfig flagConfig = FlagRegistry.shortTimeout;
        return zzrj.zzd();
    }
}
