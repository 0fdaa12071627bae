/*
 * Converts an IBinder into an AdOverlayProxy for callers that take a zzbzv, such as
 * AdLoaderProxy.createAdLoader, through one shared instance created when the class loads.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbzv;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BinderConverter2 implements zzbzv {
    public static final BinderConverter2 instance;

    @Override
    public final Object zza(final Object o) {
        // The argument must be an IBinder or null; any other type fails this cast.
        final IBinder binder = (IBinder) o;
        if (binder == null) {
            return null;
        }
        // Same descriptor and same local-or-proxy rule as AdLoaderProxy.getRemoteCreator.
        final IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|}"));
        if (queryLocalInterface instanceof AdOverlayProxy) {
            return (AdOverlayProxy) queryLocalInterface;
        }
        return new AdOverlayProxy(binder);
    }

    static {
        instance = new BinderConverter2();
    }
}
