/*
 * Singleton ValueSupplier whose get returns the result of zzqr.zzd() on each call, adding no logic
 * of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqr;

public final class QrSupplier implements ValueSupplier {
    public static final QrSupplier INSTANCE = new QrSupplier();

    @Override
    public final Object get() {
        FlagConfig shortTimeout = FlagRegistry.shortTimeout;
        return zzqr.zzd();
    }
}
