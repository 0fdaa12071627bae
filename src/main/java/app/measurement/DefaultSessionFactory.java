package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

/**
 * Supplies the default flag value from zzoj.zzr().
 *
 */
public final class DefaultSessionFactory implements ValueSupplier {
    /**
     * Stateless shared instance. Every get call queries zzoj again.
     */
    public static final DefaultSessionFactory INSTANCE = new DefaultSessionFactory();
    @Override
    public final Object get(){
        return zzoj.zzr();
    }
}
