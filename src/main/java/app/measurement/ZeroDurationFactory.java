package app.measurement;

import com.google.android.gms.internal.measurement.zzrd;

/**
 * Supplies the default flag value from zzrd.zzd().
 *
 */
public final class ZeroDurationFactory implements ValueSupplier {
    /**
     * Stateless shared instance. Every get call queries zzrd again.
     */
    public static final ZeroDurationFactory INSTANCE = new ZeroDurationFactory();
    @Override
    public final Object get(){
        return zzrd.zzd();
    }
}
