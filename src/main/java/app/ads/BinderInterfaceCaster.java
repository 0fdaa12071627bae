/*
 * Shared converter that turns a raw IBinder into an AdLoaderBuilderProxy, supplied where a loader
 * needs a binder-to-interface function.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbzv;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BinderInterfaceCaster implements zzbzv {
    public static final BinderInterfaceCaster instance = new BinderInterfaceCaster();

    /**
     * Null input gives null. A same-process AdLoaderBuilderProxy is returned directly, and any
     * other binder gets a new proxy around it. A non-IBinder argument would fail the cast.
     */
    @Override
    public final Object zza(Object obj) {
        AdLoaderBuilderProxy adLoaderBuilderProxy;
        if (obj == null) {
            adLoaderBuilderProxy = null;
        } else {
            IInterface iInterface = ((IBinder) obj).queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu\u007f"));
            adLoaderBuilderProxy = iInterface instanceof AdLoaderBuilderProxy ? (AdLoaderBuilderProxy)iInterface : new AdLoaderBuilderProxy((IBinder)obj);
        }
        return adLoaderBuilderProxy;
    }
}
