package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies the default flag value from zzoj.zzN().
 *
 */
public final class DefaultLongFactory implements ValueSupplier {
    /**
     * Stateless shared instance. Every get call queries zzoj again.
     */
    public static final DefaultLongFactory INSTANCE = new DefaultLongFactory();
    @Override
    public final Object get(){
        return zzoj.zzN();
    }
}
