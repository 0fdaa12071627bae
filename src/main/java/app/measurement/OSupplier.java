package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class OSupplier implements ValueSupplier {
    public static final OSupplier INSTANCE = new OSupplier();

    @Override
    public final Object get() {
        // touches the registry so it is initialised before the flag is read
        FlagContext environment = FlagRegistry.flagContext;
        return zzoj.zzo();
    }
}
