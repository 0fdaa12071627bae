/*
 * Decodes incoming binder transactions for the AdManager interface and forwards each one to the
 * matching abstract method that a subclass implements. zzbE picks the method by transaction code
 * and reads its arguments from data in a fixed order. It then calls zzatq.zzc on data and invokes
 * the method, and only after that writes the no-exception marker and any result to reply. Codes 1
 * to 10 and 13 to 15 are handled; any other code returns false. Listener binders become interface
 * objects either through a local lookup with a proxy fallback or through the zzb factory of the
 * listener type.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzbfo;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbft;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbkz;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class AdViewStub extends zzatp
        implements AdManager {

    public AdViewStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx|"));
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply,
                              int flags) throws RemoteException {
        // Used by cases 2 and 7 and null at the start of each call, so a null binder leaves it
        // null and the setter receives null.
        IInterface iface = null;
        switch (code) {
            case 1: {
                AdManagerService adLoader =
                        getAdLoader();
                // The no-exception marker is written only after getAdLoader returns, so an
                // exception it throws leaves zzbE without anything written to reply.
                reply.writeNoException();
                // The returned AdManagerService goes to reply through zzatq.zzf; this is the only
                // case that sends a value back.
                zzatq.zzf(reply, adLoader);
                break;
            }

            case 2: {
                final IBinder b = data.readStrongBinder();
                if (b != null) {
                    final IInterface queryLocalInterface =
                            b.queryLocalInterface(
                                    jt0ocfjrn74h8urchg2ioa457k
                                            .hpo4tc8m8vu6clune412jfo7l8("~xvy}"));
                    // A binder from this process that already implements AdListener is used as is;
                    // anything else, including a remote binder, is wrapped in a
                    // FullScreenEventProxy.
                    if (queryLocalInterface instanceof AdListener) {
                        iface = queryLocalInterface;
                    } else {
                        iface = new FullScreenEventProxy(b);
                    }
                }
                AdListener c = (AdListener) iface;
                // Called only after every argument has been read, matching every other case.
                zzatq.zzc(data);
                setAdClickListener(c);
                reply.writeNoException();
                break;
            }

            case 3: {
                final IBinder b = data.readStrongBinder();
                // Unlike cases 2 and 7, the binder is converted by zzbfn.zzb, so null and local
                // handling is left to that factory.
                final zzbfo adListener = zzbfn.zzb(b);
                zzatq.zzc(data);
                setAdListener(adListener);
                reply.writeNoException();
                break;
            }

            case 4: {
                final IBinder b = data.readStrongBinder();
                final zzbfr appEventListener = zzbfq.zzb(b);
                zzatq.zzc(data);
                setAppEventListener(appEventListener);
                reply.writeNoException();
                break;
            }

            case 5: {
                // Arguments are read as string, listener binder, then click-listener binder; the
                // caller must write them in this same order or every value shifts.
                final String nativeAdOptionsParcel = data.readString();
                final IBinder b2 = data.readStrongBinder();
                final zzbfx nativeAdListener = zzbfw.zzb(b2);
                final IBinder b3 = data.readStrongBinder();
                final zzbfu nativeClickListener = zzbft.zzb(b3);
                zzatq.zzc(data);
                addNativeAd(nativeAdOptionsParcel, nativeAdListener, nativeClickListener);
                reply.writeNoException();
                break;
            }

            case 6: {
                // Parcelable arguments are read through zzatq.zza with the type's CREATOR; here
                // the resulting zzbee is passed to setAdLoadListener.
                final zzbee nativeAdOptionsParcel =
                        (zzbee) zzatq.zza(data, zzbee.CREATOR);
                zzatq.zzc(data);
                setAdLoadListener(nativeAdOptionsParcel);
                reply.writeNoException();
                break;
            }

            case 7: {
                final IBinder b4 = data.readStrongBinder();
                if (b4 != null) {
                    final IInterface queryLocalInterface2 =
                            b4.queryLocalInterface(
                                    jt0ocfjrn74h8urchg2ioa457k
                                            .hpo4tc8m8vu6clune412jfo7l8("~xw|\u007f"));
                    if (queryLocalInterface2 instanceof AdMetadataListener) {
                        iface = queryLocalInterface2;
                    } else {
                        // Same lookup as case 2 with its own descriptor: a local
                        // AdMetadataListener is reused, and otherwise a ShutdownServiceProxy wraps
                        // the binder.
                        iface = new ShutdownServiceProxy(b4);
                    }
                }
                AdMetadataListener d = (AdMetadataListener) iface;
                zzatq.zzc(data);
                setOnAdMetadataListener(d);
                reply.writeNoException();
                break;
            }

            case 8: {
                final IBinder b4 = data.readStrongBinder();
                // The listener binder precedes the zzq parcelable in data, so both are read in
                // that order before loadAd is called.
                final zzbgb loadListener =
                        zzbga.zzb(b4);
                final zzq adSize =
                        (zzq) zzatq.zza(data, zzq.CREATOR);
                zzatq.zzc(data);
                loadAd(loadListener, adSize);
                reply.writeNoException();
                break;
            }

            case 9: {
                final PublisherAdViewOptions nativeAdOptionsParcel2 =
                        (PublisherAdViewOptions) zzatq.zza(data, PublisherAdViewOptions.CREATOR);
                zzatq.zzc(data);
                setPublisherAdViewOptions(nativeAdOptionsParcel2);
                reply.writeNoException();
                break;
            }

            case 10: {
                final IBinder b4 = data.readStrongBinder();
                final zzbge fullScreenListener =
                        zzbgd.zzb(b4);
                zzatq.zzc(data);
                setFullScreenListener(fullScreenListener);
                reply.writeNoException();
                break;
            }

            // Codes 11 and 12 have no case and fall to the default branch.
            case 13: {
                final zzbkq videoParcel =
                        (zzbkq) zzatq.zza(data, zzbkq.CREATOR);
                zzatq.zzc(data);
                setVideoListener(videoParcel);
                reply.writeNoException();
                break;
            }

            case 14: {
                final IBinder b4 = data.readStrongBinder();
                final zzbkz videoOptions =
                        zzbky.zzb(b4);
                zzatq.zzc(data);
                setVideoOptions(videoOptions);
                reply.writeNoException();
                break;
            }

            // Last handled code; AdManagerAdViewOptions arrives as a parcelable read with its
            // CREATOR.
            case 15: {
                final AdManagerAdViewOptions nativeAdOptionsParcel3 =
                        (AdManagerAdViewOptions) zzatq.zza(data, AdManagerAdViewOptions.CREATOR);
                zzatq.zzc(data);
                setAdManagerAdViewOptions(nativeAdOptionsParcel3);
                reply.writeNoException();
                break;
            }

            // Unknown codes return false without reading data or writing reply.
            default:
                return false;
        }
        return true;
    }
}
