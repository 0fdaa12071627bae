/*
 * Client-side binder proxy that turns each AdCreator factory call into one transaction on a remote
 * binder. Each method gets a request parcel from zza(), writes its arguments in a fixed order,
 * sends them with a per-method transaction code through zzbg, reads one binder from the reply,
 * turns it into a typed object and recycles the reply. Interface results come back as the local
 * object when the binder lives in this process, or else wrapped in a matching proxy class. Every
 * method that sends a call and has an int parameter i writes the constant 231700000 in its place
 * instead of i. No state is shared apart from the remote binder held by the base class.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbez;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbjf;
import com.google.android.gms.internal.ads.zzbjh;
import com.google.android.gms.internal.ads.zzbji;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbrn;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbvo;
import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzbyj;
import com.google.android.gms.internal.ads.zzbyk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;

/**
 * Proxy for {@link AdCreator}.
 */
public final class AdServiceProxy extends zzato implements AdCreator {
    /**
     * The binder and the descriptor string from the decoding helper go to the base class, which
     * every method below relies on through zza() and zzbg().
     */
    public AdServiceProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw}y"));
    }

    /**
     * Sends transaction 3 with the context wrapper, the string, the adapter creator and the
     * constant. A null reply binder gives null. A same-process binder that answers the query with
     * an AdManager is returned as is; otherwise it is wrapped in NativeAdManagerProxy so later
     * calls go over IPC.
     */
    @Override
    public final AdManager createAdManager(IObjectWrapper iObjectWrapper, String str, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        data.writeString(str);
        zzatq.zzf(data, adapterCreator);
        // The parameter i is not sent; 231700000 fills its slot, so callers cannot change this
        // value.
        data.writeInt(231700000);
        // Code 3 selects the remote method. The remote side reads the arguments in the order they
        // were written above, so reordering or dropping a write misaligns every later field.
        Parcel reply = zzbg(3, data);
        AdManager result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            // queryLocalInterface returns non-null only for a binder in this process registered
            // under that descriptor; the instanceof check then lets the cast skip IPC.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx|"));
            if (queryLocalInterface instanceof AdManager) {
                result = (AdManager) queryLocalInterface;
            } else {
                result = new NativeAdManagerProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it. The object already
        // read stays usable, but the parcel must not be read afterward.
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 17 with no string argument. A non-local result is wrapped in RequestProxy.
     */
    @Override
    public final NativeAdManager createNativeAdManager(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(17, data);
        NativeAdManager result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu|"));
            if (queryLocalInterface instanceof NativeAdManager) {
                result = (NativeAdManager) queryLocalInterface;
            } else {
                result = new RequestProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 12. Turning the reply binder into a typed object is left to zzbvo.zzq
     * instead of the inline null and queryLocalInterface checks used above.
     */
    @Override
    public final zzbvp createAdLoader(IObjectWrapper iObjectWrapper, String str, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        data.writeString(str);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(12, data);
        zzbvp result = zzbvo.zzq(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final zzbuz createAppOpenAd(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException {
        throw null;
    }

    /**
     * Sends transaction 13. The zzq ad config comes right after the context wrapper. The
     * descriptor and the AdRequestProxy fallback are the same as in the banner, interstitial and
     * lite methods, so all four give interchangeable BannerAdManager results.
     */
    @Override
    public final BannerAdManager createRewardedAdManager(IObjectWrapper iObjectWrapper, zzq adConfig, String str, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzd(data, adConfig);
        data.writeString(str);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(13, data);
        BannerAdManager result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
            if (queryLocalInterface instanceof BannerAdManager) {
                result = (BannerAdManager) queryLocalInterface;
            } else {
                result = new AdRequestProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 11 with three wrappers and no adapter creator or constant. zzbez.zze
     * converts the reply binder.
     */
    @Override
    public final zzbfa createAdOverlay(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzf(data, iObjectWrapper2);
        zzatq.zzf(data, iObjectWrapper3);
        Parcel reply = zzbg(11, data);
        zzbfa result = zzbez.zze(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 5 with two wrappers. zzbet.zzbx converts the reply binder.
     */
    @Override
    public final zzbeu createAdViewOverlay(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzf(data, iObjectWrapper2);
        Parcel reply = zzbg(5, data);
        zzbeu result = zzbet.zzbx(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 16. Here the listener is written after the constant, and the remote side
     * expects that exact position.
     */
    @Override
    public final zzbji createNativeAdViewHolder(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i, zzbjf listener) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        zzatq.zzf(data, listener);
        Parcel reply = zzbg(16, data);
        zzbji result = zzbjh.zzb(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 14. ContextAdLoadTask.createRemote reaches the remote side through this
     * method.
     */
    @Override
    public final zzbyk createAdReporter(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(14, data);
        zzbyk result = zzbyj.zzb(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 1. Its argument layout matches createRewardedAdManager and
     * createInterstitialAdManager; only the codes differ (1, 13 and 2).
     */
    @Override
    public final BannerAdManager createBannerAdManager(IObjectWrapper iObjectWrapper, zzq adConfig, String str, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzd(data, adConfig);
        data.writeString(str);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(1, data);
        BannerAdManager result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
            if (queryLocalInterface instanceof BannerAdManager) {
                result = (BannerAdManager) queryLocalInterface;
            } else {
                result = new AdRequestProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 10. It has the banner layout without the adapter creator, so the constant
     * comes straight after the string.
     */
    @Override
    public final BannerAdManager createAdManagerLite(IObjectWrapper iObjectWrapper, zzq adConfig, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzd(data, adConfig);
        data.writeString(str);
        data.writeInt(231700000);
        Parcel reply = zzbg(10, data);
        BannerAdManager result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
            if (queryLocalInterface instanceof BannerAdManager) {
                result = (BannerAdManager) queryLocalInterface;
            } else {
                result = new AdRequestProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 2 with the same layout and result handling as createBannerAdManager.
     */
    @Override
    public final BannerAdManager createInterstitialAdManager(IObjectWrapper iObjectWrapper, zzq adConfig, String str, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzd(data, adConfig);
        data.writeString(str);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(2, data);
        BannerAdManager result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|{"));
            if (queryLocalInterface instanceof BannerAdManager) {
                result = (BannerAdManager) queryLocalInterface;
            } else {
                result = new AdRequestProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 15. zzbrn.zzb converts the reply binder.
     */
    @Override
    public final zzbro createAdSession(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        zzatq.zzf(data, adapterCreator);
        data.writeInt(231700000);
        Parcel reply = zzbg(15, data);
        zzbro result = zzbrn.zzb(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 9 with only the wrapper and the constant. A non-local result is wrapped in
     * MobileAdsServiceProxy.
     */
    @Override
    public final VideoController getAdInfo(IObjectWrapper iObjectWrapper, int i) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        data.writeInt(231700000);
        Parcel reply = zzbg(9, data);
        VideoController result;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyz"));
            if (queryLocalInterface instanceof VideoController) {
                result = (VideoController) queryLocalInterface;
            } else {
                result = new MobileAdsServiceProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    /**
     * Sends transaction 8 with only the wrapper, and no constant. zzbru.zzG converts the reply
     * binder.
     */
    @Override
    public final zzbrv getAdapterCreator(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = zza();
        zzatq.zzf(data, iObjectWrapper);
        Parcel reply = zzbg(8, data);
        zzbrv result = zzbru.zzG(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
