package app.measurement;

import com.google.android.gms.internal.measurement.zzos;

/**
 * Stateless singleton that supplies the zzos.zzd() flag value unchanged.
 */
public final class ObjectFlagSupplier implements ValueSupplier {
    public static final ObjectFlagSupplier INSTANCE = new ObjectFlagSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure the flag registry is initialized
        FlagContext context = FlagRegistry.flagContext;
        return zzos.zzd();
    }
}
