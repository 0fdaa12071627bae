/*
 * Client-side binder proxy for AdDetails. Each getter sends an empty request under its own code
 * through zzbg, reads one value from the reply, recycles the reply and returns the value. Codes 1
 * to 6 are used, one per getter, and no getter sends arguments.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;

import java.util.ArrayList;
import java.util.List;

public final class AdapterInfoProxy extends zzato implements AdDetails  {
    public AdapterInfoProxy(IBinder iBinder) {
        super(iBinder, com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz|"));
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        // Code 5. The bundle is read out before recycle, because a parcel must not be read once it
        // is recycled.
        Parcel parcel = zzbg(5, this.zza());
        Bundle bundle = (Bundle)zzatq.zza(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final zzu getAdSize() throws RemoteException {
        Parcel parcel = zzbg(4, this.zza());
        // Code 4 reads a single zzu object from the reply.
        zzu adapterInfo = (zzu)zzatq.zza(parcel, zzu.CREATOR);
        parcel.recycle();
        return adapterInfo;
    }

    @Override
    public final String getAdapterClassName() throws RemoteException {
        // Code 1. The string is copied out of the reply before the parcel is recycled.
        Parcel parcel = this.zzbg(1, this.zza());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final String getAdapterName() throws RemoteException {
        // Code 6, one string read back.
        Parcel parcel = this.zzbg(6, this.zza());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final String getDescription() throws RemoteException {
        // Code 2, one string read back.
        Parcel parcel = this.zzbg(2, this.zza());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final List getAdapters() throws RemoteException {
        Parcel parcel = this.zzbg(3, this.zza());
        // Code 3 builds a list of zzu from the reply. The raw List type gives callers no element
        // type.
        ArrayList arrayList = parcel.createTypedArrayList(zzu.CREATOR);
        parcel.recycle();
        return arrayList;
    }
}
