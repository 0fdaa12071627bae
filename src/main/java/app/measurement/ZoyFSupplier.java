/*
 * A singleton ValueSupplier whose get calls zzoy.zzf() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoy;

public final class ZoyFSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzoy.zzf();
    }

    public static final ZoyFSupplier INSTANCE = new ZoyFSupplier();
}
