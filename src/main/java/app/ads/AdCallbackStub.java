/*
 * Base for binder stubs of ReadyCallback. The constructor registers the same descriptor that
 * asInterface queries. Because of that, a binder belonging to a local subclass comes back as
 * itself, and any other binder is wrapped in a ListenerProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzatp;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdCallbackStub extends zzatp implements ReadyCallback {
    /**
     * Casts a binder to a {@link ReadyCallback}, creating a proxy if the binder is not local.
     */
    public static ReadyCallback asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|x"));
        if (localInterface instanceof ReadyCallback) {
            return (ReadyCallback) localInterface;
        }
        return new ListenerProxy(iBinder);
    }

    protected AdCallbackStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|x"));
    }
}
