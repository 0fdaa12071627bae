package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class IntSupplier implements ValueSupplier {
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object get() {
        // touches the registry so it is initialised before the flag is read
        FlagContext environment = FlagRegistry.flagContext;
        // The cast yields an int, so get() returns a boxed Integer.
        return (int) zzoj.zzz();
    }
}
