package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class IntConfigSupplier implements ValueSupplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        // Reads the registry's shared source before returning the value
        FlagContext source = FlagRegistry.flagContext;
        // Boxed as an Integer after the int cast, so callers must cast the result to Integer.
        return (int)zzoj.zzg();
    }
}
