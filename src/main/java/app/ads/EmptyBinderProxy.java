/*
 * Proxy that hands an IBinder and a fixed string to zzato and adds no methods of its own.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class EmptyBinderProxy extends zzato implements IInterface {
    public EmptyBinderProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|\u007f"));
    }
}
