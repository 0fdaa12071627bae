/*
 * Singleton ValueSupplier whose get returns whatever zzoj.zzI() gives on each call, adding no
 * logic of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class OjSupplier implements ValueSupplier {
    public static final OjSupplier INSTANCE = new OjSupplier();

    @Override
    public final Object get() {
        FlagConfig shortTimeout = FlagRegistry.shortTimeout;
        return zzoj.zzI();
    }
}
