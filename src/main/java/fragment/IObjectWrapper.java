/*
 * Declares a Binder interface for passing an arbitrary object as an opaque handle. The stub binds
 * a fixed descriptor string, and asInterface turns an IBinder back into an IObjectWrapper,
 * returning the local object when it lives in this process and a proxy otherwise.
 */
package fragment;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

public interface IObjectWrapper extends IInterface {

    static abstract class ObjectWrapperStub extends zzb implements IObjectWrapper {
        public ObjectWrapperStub() {
            // The same descriptor string is used in asInterface below; both must stay identical
            // for local lookup to match.
            super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|s{"));
        }

        @NonNull
        public static IObjectWrapper asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|s{"));
            // A binder from this process yields the original object; one from another process is
            // wrapped in a proxy.
            return queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(binder);
        }
    }
}
