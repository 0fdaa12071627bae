/*
 * Receives AdCreator requests as numbered binder transactions and turns each into one call on the
 * matching abstract factory method. zzbE reads the arguments from data in a fixed order for each
 * code, calls the method, then writes a no-exception marker and the returned object to reply.
 * Subclasses supply the factory methods; the base class zzatp is given a string produced at run
 * time by the string helper.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbje;
import com.google.android.gms.internal.ads.zzbjf;
import com.google.android.gms.internal.ads.zzbji;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzbyk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;

public abstract class AdCreatorStub extends zzatp implements AdCreator {

    public AdCreatorStub() {
        // The string passed to zzatp comes from the helper at construction time, not from a
        // literal in this class.
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw}y"));
    }

    // Reads the arguments of each transaction in order, then dispatches to the matching factory method.
    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Result holders, one per factory method; each is assigned and written to reply only
        // inside its own case.
        BannerAdManager bannerAdManager;
        BannerAdManager interstitialAdManager;
        AdManager searchAdManager;
        zzbeu adViewOverlay;
        zzbuz appOpenAd;
        VideoController adInfo;
        zzbrv adapterCreator;
        BannerAdManager adManagerLite;
        zzbfa adOverlay;
        zzbvp adLoader;
        BannerAdManager rewardedAdManager;
        zzbyk adReporter;
        zzbro adSession;
        zzbji nativeAdViewHolder;
        NativeAdManager nativeAdManager;
        // Codes map as follows: 1 banner, 2 interstitial, 3 createAdManager, 5 ad view overlay, 6
        // app open, 8 adapter creator, 9 ad info, 10 lite manager, 11 overlay, 12 ad loader, 13
        // rewarded, 14 reporter, 15 session, 16 native view holder, 17 native ad manager.
        switch (code) {
            case 1: {
                // Values must be read in exactly the order the caller wrote them; reading one
                // field too early or too late shifts every later read onto the wrong data.
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // The zzq is rebuilt through zzatq.zza with zzq.CREATOR, between the wrapper and
                // the ad unit string.
                zzq adSizeParcel = (zzq) zzatq.zza(data, zzq.CREATOR);
                String adUnitId = data.readString();
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                // Each case calls zzatq.zzc on data only after its last read and before invoking
                // the factory method.
                zzatq.zzc(data);
                bannerAdManager = createBannerAdManager(wrapper, adSizeParcel, adUnitId, adapterSource, clientVersion);
                // writeNoException comes before the result, so the reply starts with the marker;
                // if the factory throws, the exception leaves zzbE before anything is written to
                // reply.
                reply.writeNoException();
                zzatq.zzf(reply, bannerAdManager);
                break;
            }
            case 2: {
                // Same layout as code 1: wrapper, zzq, String, zzbny binder, int; only the factory
                // called differs.
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzq adSizeParcel = (zzq) zzatq.zza(data, zzq.CREATOR);
                String adUnitId = data.readString();
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                interstitialAdManager = createInterstitialAdManager(wrapper, adSizeParcel, adUnitId, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, interstitialAdManager);
                break;
            }
            case 3: {
                // Code 3 sends no zzq, so the String follows the wrapper directly.
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                String adUnitId = data.readString();
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                searchAdManager = createAdManager(wrapper, adUnitId, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, searchAdManager);
                break;
            }
            case 4:
                IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzatq.zzc(data);
                reply.writeNoException();
                zzatq.zzf(reply, null);
                break;
            case 5: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // The two wrappers are passed in the order they were read.
                IObjectWrapper secondWrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzatq.zzc(data);
                adViewOverlay = createAdViewOverlay(wrapper, secondWrapper);
                reply.writeNoException();
                zzatq.zzf(reply, adViewOverlay);
                break;
            }
            case 6: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                appOpenAd = createAppOpenAd(wrapper, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, appOpenAd);
                break;
            }
            case 7:
                IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzatq.zzc(data);
                reply.writeNoException();
                zzatq.zzf(reply, null);
                break;
            case 8: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzatq.zzc(data);
                // Only a wrapper is read for code 8.
                adapterCreator = getAdapterCreator(wrapper);
                reply.writeNoException();
                zzatq.zzf(reply, adapterCreator);
                break;
            }
            case 9: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Code 9 reads an int straight after the wrapper, with no zzbny in between.
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                adInfo = getAdInfo(wrapper, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, adInfo);
                break;
            }
            case 10: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzq adSizeParcel = (zzq) zzatq.zza(data, zzq.CREATOR);
                String adUnitId = data.readString();
                // The int follows the String at once, since code 10 carries no zzbny binder.
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                adManagerLite = createAdManagerLite(wrapper, adSizeParcel, adUnitId, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, adManagerLite);
                break;
            }
            case 11: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                IObjectWrapper secondWrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Three wrappers, passed to createAdOverlay in read order.
                IObjectWrapper thirdWrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzatq.zzc(data);
                adOverlay = createAdOverlay(wrapper, secondWrapper, thirdWrapper);
                reply.writeNoException();
                zzatq.zzf(reply, adOverlay);
                break;
            }
            case 12: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Same layout as code 3: wrapper, String, zzbny binder, int.
                String adUnitId = data.readString();
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                adLoader = createAdLoader(wrapper, adUnitId, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, adLoader);
                break;
            }
            case 13: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Same layout as codes 1 and 2, routed to createRewardedAdManager.
                zzq adSizeParcel = (zzq) zzatq.zza(data, zzq.CREATOR);
                String adUnitId = data.readString();
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                rewardedAdManager = createRewardedAdManager(wrapper, adSizeParcel, adUnitId, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, rewardedAdManager);
                break;
            }
            case 14: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Codes 6, 14, 15 and 17 share the wrapper, zzbny binder, int layout and differ
                // only in the method called.
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                adReporter = createAdReporter(wrapper, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, adReporter);
                break;
            }
            case 15: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                adSession = createAdSession(wrapper, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, adSession);
                break;
            }
            case 16: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                // The zzbjf is the last value, read as a binder after the int and converted
                // through zzbje.zzc.
                zzbjf viewHolderListener = zzbje.zzc(data.readStrongBinder());
                zzatq.zzc(data);
                nativeAdViewHolder = createNativeAdViewHolder(wrapper, adapterSource, clientVersion, viewHolderListener);
                reply.writeNoException();
                zzatq.zzf(reply, nativeAdViewHolder);
                break;
            }
            case 17: {
                IObjectWrapper wrapper = IObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzbny adapterSource = zzbnx.zzf(data.readStrongBinder());
                int clientVersion = data.readInt();
                zzatq.zzc(data);
                nativeAdManager = createNativeAdManager(wrapper, adapterSource, clientVersion);
                reply.writeNoException();
                zzatq.zzf(reply, nativeAdManager);
                break;
            }
            // Unknown codes return false without reading data or writing reply; every handled code
            // falls through to return true.
            default:
                return false;
        }
        return true;
    }
}
