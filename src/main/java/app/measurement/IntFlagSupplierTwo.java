package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Stateless singleton that supplies the zzoj.zzF() flag narrowed to int, so callers get an
 * Integer.
 */
public final class IntFlagSupplierTwo implements ValueSupplier {
    public static final IntFlagSupplierTwo INSTANCE = new IntFlagSupplierTwo();

    @Override
    public final Object get() {
        // reading the field makes sure the flag registry is initialized
        FlagContext context = FlagRegistry.flagContext;
        return (int) zzoj.zzF();
    }
}
