/*
 * A singleton ValueSupplier whose get calls zzoj.zzp() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class ZojPSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzoj.zzp();
    }

    public static final ZojPSupplier INSTANCE = new ZojPSupplier();
}
