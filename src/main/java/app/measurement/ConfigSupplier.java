package app.measurement;

import com.google.android.gms.internal.measurement.zzrp;

/**
 * Stateless supplier returning zzrp.zzc() as is; the shared INSTANCE serves all callers.
 */
public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        // Reads the registry's shared source before returning the value
        FlagContext source = FlagRegistry.flagContext;
        return zzrp.zzc();
    }
}
