package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Single shared instance; each get() reads the flag again, nothing is cached.
 */
public final class ZsSupplier implements ValueSupplier {
    public static final ZsSupplier INSTANCE = new ZsSupplier();

    @Override
    public final Object get() {
        // touches the registry so it is initialised before the flag is read
        FlagContext environment = FlagRegistry.flagContext;
        return zzoj.zzs();
    }
}
