package app.measurement;

import com.google.android.gms.internal.measurement.zzpn;

/**
 * Stateless supplier returning zzpn.zzd() as is; the shared INSTANCE serves all callers.
 */
public final class StringConfigSupplier implements ValueSupplier {
    public static final StringConfigSupplier INSTANCE = new StringConfigSupplier();

    @Override
    public final Object get() {
        // Reads the registry's shared source before returning the value
        FlagContext source = FlagRegistry.flagContext;
        return zzpn.zzd();
    }
}
