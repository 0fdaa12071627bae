package fragment;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/** Proxy for an object wrapper that lives in another process; it only carries the binder. */
public final class ObjectWrapperProxy extends zza implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder binder) {
        // Same descriptor as the stub side uses.
        super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|s{"));
    }
}
