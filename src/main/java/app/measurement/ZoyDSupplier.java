package app.measurement;

import com.google.android.gms.internal.measurement.zzoy;

/**
 * Shared, stateless supplier of the zzoy.zzd() flag value.
 */
public final class ZoyDSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        FlagSource source = MeasurementFlags.source;
        return zzoy.zzd();
    }

    public static final ZoyDSupplier INSTANCE = new ZoyDSupplier();
}
