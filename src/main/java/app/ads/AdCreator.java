/*
 * Declares a binder factory interface whose methods return ad-related objects built from one or
 * more IObjectWrapper arguments, plus a zzbny, a String, a zzq or an int where a method needs
 * them. AdCreatorStub turns incoming transactions into calls on these methods, and
 * RemoteAdCreatorTask calls createAdSession on an instance it is given. Every method declares
 * RemoteException, since the implementing object may sit on the far side of a binder.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbjf;
import com.google.android.gms.internal.ads.zzbji;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzbyk;
import fragment.IObjectWrapper;

public interface AdCreator extends IInterface {
    AdManager createAdManager(IObjectWrapper iObjectWrapper, String str, zzbny adapterCreator, int i) throws RemoteException;

    NativeAdManager createNativeAdManager(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException;

    zzbvp createAdLoader(IObjectWrapper iObjectWrapper, String str, zzbny adapterCreator, int i) throws RemoteException;

    BannerAdManager createRewardedAdManager(IObjectWrapper iObjectWrapper, zzq zzqVar, String str, zzbny adapterCreator, int i) throws RemoteException;

    /**
     * Takes three wrappers and no int, while createAdViewOverlay below takes two; AdCreatorStub
     * reads exactly that many binders for each.
     */
    zzbfa createAdOverlay(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException;

    zzbuz createAppOpenAd(IObjectWrapper context, zzbny metadata, int clientJarVersion) throws RemoteException;

    zzbeu createAdViewOverlay(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) throws RemoteException;

    /**
     * The only method with a zzbjf, which AdCreatorStub reads as a strong binder after the int.
     */
    zzbji createNativeAdViewHolder(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i, zzbjf zzbjf) throws RemoteException;

    BannerAdManager createBannerAdManager(IObjectWrapper iObjectWrapper, zzq zzqVar, String str, zzbny adapterCreator, int i) throws RemoteException;

    zzbyk createAdReporter(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException;

    /**
     * Unlike the other three methods returning BannerAdManager, this one takes no zzbny, so
     * transaction 10 in AdCreatorStub reads no binder between the String and the int.
     */
    BannerAdManager createAdManagerLite(IObjectWrapper iObjectWrapper, zzq zzqVar, String str, int i) throws RemoteException;

    BannerAdManager createInterstitialAdManager(IObjectWrapper iObjectWrapper, zzq zzqVar, String str, zzbny adapterCreator, int i) throws RemoteException;

    zzbro createAdSession(IObjectWrapper iObjectWrapper, zzbny adapterCreator, int i) throws RemoteException;

    /**
     * getAdInfo and getAdapterCreator take no zzbny; getAdInfo adds only an int after the wrapper.
     */
    VideoController getAdInfo(IObjectWrapper context, int clientJarVersion) throws RemoteException;

    zzbrv getAdapterCreator(IObjectWrapper iObjectWrapper) throws RemoteException;
}
