package app.measurement;

import com.google.android.gms.internal.measurement.zzqu;

/**
 * Single shared instance; each get() reads the flag again, nothing is cached.
 */
public final class GSupplier implements ValueSupplier {
    public static final GSupplier INSTANCE = new GSupplier();

    @Override
    public final Object get() {
        // touches the registry so it is initialised before the flag is read
        FlagContext environment = FlagRegistry.flagContext;
        return zzqu.zzg();
    }
}
