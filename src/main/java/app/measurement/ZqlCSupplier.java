/*
 * A singleton ValueSupplier whose get calls zzql.zzc() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzql;

public final class ZqlCSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzql.zzc();
    }

    public static final ZqlCSupplier INSTANCE = new ZqlCSupplier();
}
