package app.measurement;

import com.google.android.gms.internal.measurement.zzqu;

/**
 * Single shared instance; each get() reads the flag again, nothing is cached.
 */
public final class FSupplier implements ValueSupplier {
    public static final FSupplier INSTANCE = new FSupplier();

    @Override
    public final Object get() {
        // touches the registry so it is initialised before the flag is read
        FlagContext environment = FlagRegistry.flagContext;
        return zzqu.zzf();
    }
}
