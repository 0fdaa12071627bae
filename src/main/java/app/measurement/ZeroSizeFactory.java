package app.measurement;

import com.google.android.gms.internal.measurement.zzoy;

/**
 * Supplies the default flag value from zzoy.zze().
 *
 */
public final class ZeroSizeFactory implements ValueSupplier {
    /**
     * Stateless shared instance. Every get call queries zzoy again.
     */
    public static final ZeroSizeFactory INSTANCE = new ZeroSizeFactory();
    @Override
    public final Object get(){
        return zzoy.zze();
    }
}
