/*
 * Client-side binder proxy for VideoController. Each method writes its arguments into a request
 * parcel in a fixed order and sends it under its own code. Getters use zzbg, read one value back
 * and recycle the reply. Setters and actions use zzbh and return no value. The receiving side must
 * read arguments in the same order they are written here.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbke;
import com.google.android.gms.internal.ads.zzbkl;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsServiceProxy extends zzato implements VideoController {
    public MobileAdsServiceProxy(IBinder binder) {
        super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyz"));
    }

    @Override
    public final float getVolume() throws RemoteException {
        // Code 7. A float is read straight from the reply.
        Parcel parcel = this.zzbg(7, this.zza());
        float volume = parcel.readFloat();
        parcel.recycle();
        return volume;
    }

    @Override
    public final String getLabel() throws RemoteException {
        // Code 9, one string read back before recycling.
        Parcel parcel = this.zzbg(9, this.zza());
        String label = parcel.readString();
        parcel.recycle();
        return label;
    }
    @Override
    public final List getEntries() throws RemoteException {
        // Code 13 builds a typed list of zzbke from the reply.
        Parcel parcel = this.zzbg(13, this.zza());
        ArrayList arrayList = parcel.createTypedArrayList(zzbke.CREATOR);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void setTitle(String titleVal) throws RemoteException {
        // Code 10. Parcel.writeString accepts null, so a null title is sent as such.
        Parcel parcel = this.zza();
        parcel.writeString(titleVal);
        this.zzbh(10, parcel);
    }

    @Override
    public final void pause() throws RemoteException {
        // Code 15, with no arguments.
        this.zzbh(15, this.zza());
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel parcel = this.zza();
        int ignored = zzatq.zza;
        // Code 17. The flag is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(muted ? 1 : 0);
        this.zzbh(17, parcel);
    }

    @Override
    public final void play() throws RemoteException {
        // Code 1, with no arguments.
        this.zzbh(1, this.zza());
    }

    @Override
    public final void setLabel(String name) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel parcel = this.zzbg(8, this.zza());
        // Code 8. zzatq.zzg reads the boolean from the reply before recycling.
        boolean ready = zzatq.zzg(parcel);
        parcel.recycle();
        return ready;
    }

    @Override
    public final void setCallback(AdLoadedCallback callback) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 16. The callback is written with zzf, while setOptions below writes its value with
        // zzd, so the two kinds of argument are packed differently.
        zzatq.zzf(parcel, callback);
        this.zzbh(16, parcel);
    }

    @Override
    public final void setOutput(zzbkl output) throws RemoteException {
        Parcel parcel = this.zza();
        zzatq.zzf(parcel, output);
        // Code 12, one zzbkl written with zzf.
        this.zzbh(12, parcel);
    }

    @Override
    public final void setOptions(zzff options) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 14, the zzff value written with zzd.
        zzatq.zzd(parcel, options);
        this.zzbh(14, parcel);
    }

    @Override
    public final void setListener(zzbny adapterCreator) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 11 carries a zzbny adapter creator.
        zzatq.zzf(parcel, adapterCreator);
        this.zzbh(11, parcel);
    }

    @Override
    public final void setVolume(float volume) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 2, one float.
        parcel.writeFloat(volume);
        this.zzbh(2, parcel);
    }

    @Override
    public final void setTag(String tag) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 18, one string.
        parcel.writeString(tag);
        this.zzbh(18, parcel);
    }

    @Override
    public final void register(IObjectWrapper wrapper, String value) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 5 writes the wrapper before the string, while attachView under code 6 writes the
        // string first. Swapping either order would break decoding on the receiving side.
        zzatq.zzf(parcel, wrapper);
        parcel.writeString(value);
        this.zzbh(5, parcel);
    }

    @Override
    public final void attachView(String name, IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = this.zza();
        // Code 6: name first, then wrapper.
        parcel.writeString(name);
        zzatq.zzf(parcel, wrapper);
        this.zzbh(6, parcel);
    }

    @Override
    public final void setLooping(boolean looping) throws RemoteException {
        Parcel parcel = this.zza();
        int ignored = zzatq.zza;
        // Code 4. The looping flag is packed as 1 or 0.
        parcel.writeInt(looping ? 1 : 0);
        this.zzbh(4, parcel);
    }
}
