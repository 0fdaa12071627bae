/*
 * A singleton ValueSupplier whose get calls zzoj.zzv() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class ZojVSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzoj.zzv();
    }

    public static final ZojVSupplier INSTANCE = new ZojVSupplier();
}
