/*
 * Client side of AdManagerService over a binder. Each call takes a fresh parcel from zza(), writes
 * its arguments and sends them with a numeric code. loadAd uses code 1 and loadAdWithCount uses
 * code 5, both through zzbh with no reply read. isEnabled uses code 3 through zzbg and reads a
 * boolean back.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class AdServiceProxy2 extends zzato implements AdManagerService
{
    public AdServiceProxy2(IBinder binder)
    {
        super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007fr"));
    }

    @Override
    public final void loadAd(zzl data) throws RemoteException
    {
        Parcel parcel = zza();
        zzatq.zzd(parcel, data);
        zzbh(1, parcel);
    }

    @Override
    public final void loadAdWithCount(zzl connector, int b) throws RemoteException
    {
        Parcel parcel = zza();
        zzatq.zzd(parcel, connector);
        // The int is written after the parcelable, so the receiving side must read the two in that
        // order.
        parcel.writeInt(b);
        zzbh(5, parcel);
    }

    @Override
    public final boolean isEnabled() throws RemoteException
    {
        // Code 3 carries no arguments, so the empty parcel from zza() is sent as it is.
        Parcel reply = zzbg(3, zza());
        boolean result = zzatq.zzg(reply);
        // The reply is recycled only after the boolean has been read from it.
        reply.recycle();
        return result;
    }

    @Override
    public final String getAdapterName() throws RemoteException
    {
        throw null;
    }

    @Override
    public final String getAdUnitId() throws RemoteException
    {
        throw null;
    }
}
