package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies the default flag value from zzoj.zzl().
 *
 */
public final class ZeroConfigFactory implements ValueSupplier {
    /**
     * Stateless shared instance. Every get call queries zzoj again.
     */
    public static final ZeroConfigFactory INSTANCE = new ZeroConfigFactory();
    @Override
    public final Object get(){
        return zzoj.zzl();
    }
}
