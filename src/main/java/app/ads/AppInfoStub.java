/*
 * Serves read-only AdDetails queries over a binder, with asInterface turning a received binder
 * back into an AdDetails on the calling side. zzbE maps codes 1 to 6 onto the getters and writes
 * each result to reply after the no-exception marker. None of the handled codes read arguments
 * from the request parcel.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public abstract class AppInfoStub extends zzatp implements AdDetails {
    /**
     * Returns null for a null binder and the in-process object when the binder is local and
     * implements AdDetails; any other binder gets an AdapterInfoProxy that forwards calls across
     * processes.
     */
    public static AdDetails asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Queries with the same descriptor string the constructor passes to the base class.
        final IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz|"));
        if (queryLocalInterface instanceof AdDetails) {
            return (AdDetails) queryLocalInterface;
        }
        return new AdapterInfoProxy(binder);
    }

    public AppInfoStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz|"));
    }

    @Override
    public final boolean zzbE(final int code, final Parcel parcel, final Parcel parcel2,
                              final int n) throws RemoteException {
        switch (code) {
            case 1: {
                final String name = getName();
                parcel2.writeNoException();
                parcel2.writeString(name);
                break;
            }
            case 2: {
                final String version = getVersion();
                parcel2.writeNoException();
                parcel2.writeString(version);
                break;
            }
            case 3: {
                final List items = getItems();
                parcel2.writeNoException();
                // Each list element is written as a typed Parcelable.
                parcel2.writeTypedList(items);
                break;
            }
            case 4: {
                final zzu responseInfo = getResponseInfo();
                parcel2.writeNoException();
                // zzu here and the Bundle in the next case go through zzatq.zze rather than a
                // Parcel method.
                zzatq.zze(parcel2, responseInfo);
                break;
            }
            case 5: {
                final Bundle extras = getExtras();
                parcel2.writeNoException();
                zzatq.zze(parcel2, extras);
                break;
            }
            case 6: {
                final String id = getId();
                parcel2.writeNoException();
                parcel2.writeString(id);
                break;
            }
            default:
                // Codes outside 1 to 6 return false and leave reply untouched.
                return false;
        }
        return true;
    }
}
