/*
 * A singleton ValueSupplier whose get calls zzql.zzd() on every call and returns that result;
 * INSTANCE is the shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzql;

public final class ZqlDSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagContext source = FlagRegistry.flagContext;
        return zzql.zzd();
    }

    public static final ZqlDSupplier INSTANCE = new ZqlDSupplier();
}
