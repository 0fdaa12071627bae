/*
 * Client-side binder proxy for AdManager. Each method writes its arguments in order into a request
 * parcel and sends it under its own code. getAdLoader is the only call that reads a reply; it
 * turns the returned binder into an AdManagerService. The other calls that send use zzbh and get
 * no reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbfo;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbkz;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class NativeAdManagerProxy extends zzato implements AdManager {
    public NativeAdManagerProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx|"));
    }

    @Override
    public final AdManagerService getAdLoader() throws RemoteException {
        // Code 1 returns a strong binder. The reply is recycled only after the binder has been
        // read out.
        Parcel parcelResponse = zzbg(1, zza());
        IBinder iBinder = parcelResponse.readStrongBinder();
        AdManagerService adManagerService;
        // Null maps to null. A same-process AdManagerService is used as is; otherwise an
        // AdManagerServiceProxy wraps the binder.
        if (iBinder == null) {
            adManagerService = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007fr"));
            adManagerService = iInterface instanceof AdManagerService ? (AdManagerService) iInterface : new AdManagerServiceProxy(iBinder);
        }
        parcelResponse.recycle();
        return adManagerService;
    }

    @Override
    public final void addNativeAd(String str, zzbfx primaryListener, zzbfu secondaryListener) throws RemoteException {
        // Code 5 writes the string, then the primary listener, then the secondary listener. The
        // receiver depends on this order.
        Parcel data = zza();
        data.writeString(str);
        zzatq.zzf(data, primaryListener);
        zzatq.zzf(data, secondaryListener);
        zzbh(5, data);
    }

    @Override
    public final void loadAd(zzbgb listener, zzq adSize) throws RemoteException {
        // Code 8. The listener goes through zzf and the size through zzd.
        Parcel data = zza();
        zzatq.zzf(data, listener);
        zzatq.zzd(data, adSize);
        zzbh(8, data);
    }

    @Override
    public final void setAdListener(zzbfo listener) throws RemoteException {
        throw null;
    }

    @Override
    public final void setAdLoadListener(zzbee adOptions) throws RemoteException {
        // Code 6 sends this zzbee value with zzd, the same writer used for the view options below.
        Parcel data = zza();
        zzatq.zzd(data, adOptions);
        zzbh(6, data);
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
        // Code 15, the options written with zzd.
        Parcel data = zza();
        zzatq.zzd(data, adManagerAdViewOptions);
        zzbh(15, data);
    }

    @Override
    public final void setAdClickListener(AdListener adListener) throws RemoteException {
        // Code 2, the listener written with zzf.
        Parcel data = zza();
        zzatq.zzf(data, adListener);
        zzbh(2, data);
    }

    @Override
    public final void setAppEventListener(zzbfr listener) throws RemoteException {
        throw null;
    }

    @Override
    public final void setFullScreenListener(zzbge listener) throws RemoteException {
        // Code 10, the listener written with zzf.
        Parcel data = zza();
        zzatq.zzf(data, listener);
        zzbh(10, data);
    }

    @Override
    public final void setOnAdMetadataListener(AdMetadataListener adMetadataListener) throws RemoteException {
        throw null;
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
        throw null;
    }

    @Override
    public final void setVideoListener(zzbkq listener) throws RemoteException {
        throw null;
    }

    @Override
    public final void setVideoOptions(zzbkz videoOptions) throws RemoteException {
        throw null;
    }
}
