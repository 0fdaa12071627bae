package app.measurement;

import com.google.android.gms.internal.measurement.zzrd;

/**
 * Supplies the default flag value from zzrd.zze().
 *
 */
public final class DefaultListFactory implements ValueSupplier {
    /**
     * Stateless shared instance. Every get call queries zzrd again.
     */
    public static final DefaultListFactory INSTANCE = new DefaultListFactory();
    @Override
    public final Object get(){
        return zzrd.zze();
    }
}
