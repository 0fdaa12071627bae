package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies the default flag value from zzoj.zzA() as an int.
 *
 */
public final class DefaultIntFactory implements ValueSupplier {
    /**
     * Stateless shared instance. The int cast keeps only the low 32 bits.
     */
    public static final DefaultIntFactory INSTANCE = new DefaultIntFactory();
    @Override
    public final Object get(){
        return (int) zzoj.zzA();
    }
}
