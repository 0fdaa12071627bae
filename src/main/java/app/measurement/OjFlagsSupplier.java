/*
 * Shared singleton ValueSupplier. Every call to get() returns the result of a fresh zzoj.zzn()
 * call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class OjFlagsSupplier implements ValueSupplier {
    public static final OjFlagsSupplier INSTANCE = new OjFlagsSupplier();

    @Override
    public final Object get() {
        FlagConfig flagConfig = FlagRegistry.shortTimeout;
        return zzoj.zzn();
    }
}
