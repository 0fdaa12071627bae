/*
 * Converts an IBinder into a RemoteCreatorProxy through a zzbzv singleton built in the static
 * initializer, following the same pattern as BinderConverter2 with its own descriptor and proxy
 * type.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbzv;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BinderConverterSecond implements zzbzv {
    public static final BinderConverterSecond instance;

    @Override
    public final Object zza(final Object o) {
        // Null input gives null; an argument that is not an IBinder throws ClassCastException at
        // the cast.
        final IBinder binder = (IBinder) o;
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx}"));
        // A local object that is already a RemoteCreatorProxy is returned as is; otherwise a new
        // proxy wraps the binder.
        if (queryLocalInterface instanceof RemoteCreatorProxy) {
            return (RemoteCreatorProxy) queryLocalInterface;
        }
        return new RemoteCreatorProxy(binder);
    }

    static {
        instance = new BinderConverterSecond();
    }
}
