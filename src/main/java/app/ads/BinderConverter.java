/*
 * Converts an IBinder to a ClientCreatorProxy through the shared INSTANCE. A local interface of
 * that type is returned directly, any other binder is wrapped in a new proxy, and null stays null.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbzv;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BinderConverter implements zzbzv {
    public static final BinderConverter INSTANCE = new BinderConverter();

    @Override
    public final Object zza(Object obj) {
        ClientCreatorProxy proxy;
        if (obj == null) {
            proxy = null;
        } else {
            // The argument is cast to IBinder, so a non-null object of any other type fails with
            // ClassCastException.
            IInterface localInterface = ((IBinder) obj).queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvy|"));
            if (localInterface instanceof ClientCreatorProxy) {
                proxy = (ClientCreatorProxy) localInterface;
            } else {
                proxy = new ClientCreatorProxy((IBinder) obj);
            }
        }
        return proxy;
    }
}
