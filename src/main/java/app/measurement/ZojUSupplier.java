/*
 * A singleton ValueSupplier whose get calls zzoj.zzu() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class ZojUSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzoj.zzu();
    }

    public static final ZojUSupplier INSTANCE = new ZojUSupplier();
}
