package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Stateless singleton that supplies the zzoj.zzj() flag narrowed to int, so callers get an
 * Integer.
 */
public final class IntFlagSupplierOne implements ValueSupplier {
    public static final IntFlagSupplierOne INSTANCE = new IntFlagSupplierOne();

    @Override
    public final Object get() {
        // reading the field makes sure the flag registry is initialized
        FlagContext context = FlagRegistry.flagContext;
        return (int) zzoj.zzj();
    }
}
