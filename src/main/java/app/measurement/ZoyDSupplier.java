/*
 * A singleton ValueSupplier whose get calls zzoy.zzd() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoy;

public final class ZoyDSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzoy.zzd();
    }

    public static final ZoyDSupplier INSTANCE = new ZoyDSupplier();
}
