/*
 * Central factory for ad components. Each create method wraps its arguments in a DynamiteCreator
 * subclass and calls loadCreator, which picks a remote or local implementation, and then casts the
 * result to the requested type. The factory holds the collaborators given to its constructor and
 * an overlay listener that can be set later. Its static accessors give the creator subclasses
 * access to this state. sendDebugEvent reports a message through the ad utility.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbgp;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzbji;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrs;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbta;
import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzbwb;
import com.google.android.gms.internal.ads.zzbyk;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.StringCipher;

import java.util.HashMap;

import annotation.Nullable;
import annotation.RequiresApi;
import callback.AdCallbackHolder;

public final class AdsComponentFactory {
  public final AdLoaderProxy requestFactory;
  public final AdManagerCreatorLoader managerFactory;
  public final AdOverlayCreatorLoader loaderFactory;
  public final zzbgp appInfoProvider;
  public final zzbwb adSettings;
  public final zzbrs storage;
  public final zzbgq versionInfo;
  /**
   * The only non-final field; it stays null until setOverlayListener assigns it.
   */
  public zzbta overlayListener;

  /**
   * The message goes under a fixed key next to a fixed action entry. The bundle is then handed to
   * the ad utility with the current version info's zza value, so callers supply only a context and
   * the text.
   */
  public static void sendDebugEvent(final Context context, final String str) {
    final Bundle bundle = new Bundle();
    bundle.putString(StringCipher.decrypt("}~t|"), StringCipher.decrypt("~xvtr"));
    bundle.putString(StringCipher.decrypt("~xvu{"), str);

    AdConfigHelper.getAdUtil().zzn(
        context,
        AdConfigHelper.getVersionInfo().zza, StringCipher.decrypt("u{q}"),
        bundle,
        true);
  }

  /**
   * Passes false for force, as do the other create methods except createAdOverlay. loadCreator
   * then decides the path on its own, from its device check, the module versions and the flags.
   */
  public final AdManager createAdLoader(final Context context, final String adUnitId, final zzbny creator) {
    return (AdManager) new AdLoaderFactory(this, context, adUnitId, creator)
        .loadCreator(context, false);
  }

  /**
   * The cast requires the creator subclass to return a BannerAdManager from every branch,
   * including its fallback; any other type fails here with ClassCastException.
   * createInterstitialAdManager returns the same type through a different creator.
   */
  public final BannerAdManager createBannerAdManager(
      final Context context, final zzq size, final String adUnitId, final zzbny creator) {
    return (BannerAdManager) new InterstitialAdapterLoader(this, context, size, adUnitId, creator)
        .loadCreator(context, false);
  }

  public final BannerAdManager createInterstitialAdManager(
      final Context context, final zzq size, final String adUnitId, final zzbny creator) {
    return (BannerAdManager) new AdManagerLoaderFactory(this, context, size, adUnitId, creator)
        .loadCreator(context, false);
  }

  @Nullable
  public final NativeAdManager createNativeAdLoader(final Context context, final zzbny creator) {
    return (NativeAdManager) new RemoteAdCreator(this, context, creator)
        .loadCreator(context, false);
  }

  public final zzbeu createNativeAdView(final Context context, final FrameLayout viewGroup, final FrameLayout viewGroup2) {
    return (zzbeu) new NativeAdViewCreator(this,
        viewGroup, viewGroup2, context)
        .loadCreator(context, false);
  }

  /**
   * There is no Context parameter; loading uses the view's own context.
   */
  public final zzbfa createNativeAdViewDelegate(final View view, final HashMap map, final HashMap map2) {
    return (zzbfa) new ViewRenderer(this, view, map, map2)
        .loadCreator(view.getContext(), false);
  }

  /**
   * Marked for API level 21 and above.
   */
  @RequiresApi(api = 21)
  public final zzbji createAppOpenAd(
      final Context context, final zzbny creator, final AdCallbackHolder adCallbackHolder) {
    return (zzbji) new LocalAdapterLoader(this, context, creator, adCallbackHolder)
        .loadCreator(context, false);
  }

  @Nullable
  public final zzbro createRewardedVideoAd(final Context context, final zzbny creator) {
    return (zzbro) new RemoteAdCreatorTask(this, context, creator)
        .loadCreator(context, false);
  }

  /**
   * Unlike the other create methods, force comes from a boolean extra on the activity's intent. If
   * the extra is absent, a message is logged and force stays false. If it is present, its value is
   * used, so true can send loadCreator down the remote branch, depending on the flags it checks.
   */
  @Nullable
  public final zzbrv createAdOverlay(final Activity activity) {
    final DynamiteCreator adRequest = new ActivityAdRequest(this, activity);
    final Intent intent = activity.getIntent();
    final String name = StringCipher.decrypt("~{ru");
    final boolean bool = intent.hasExtra(name);

    boolean value = false;
    if (!bool) {
      zzbzt.zzg(StringCipher.decrypt("~xvuz"));
    } else {
      value = intent.getBooleanExtra(name, false);
    }
    return (zzbrv) adRequest
        .loadCreator(activity, value);
  }

  public final zzbvp createAdManagerForKey(final Context context, final String key, final zzbny creator) {
    return (zzbvp) new DialogRunnable(this, context, key, creator)
        .loadCreator(context, false);
  }

  @Nullable
  public final zzbyk createAdInspector(final Context context, final zzbny creator) {
    return (zzbyk) new ContextAdLoadTask(this, context, creator)
        .loadCreator(context, false);
  }

  public AdsComponentFactory(final AdLoaderProxy requestFactory,
      final AdManagerCreatorLoader managerFactory,
      final AdOverlayCreatorLoader loaderFactory,
      final zzbgp appInfoProvider,
      final zzbwb adSettings,
      final zzbrs storage,
      final zzbgq versionInfo) {
    this.requestFactory = requestFactory;
    this.managerFactory = managerFactory;
    this.loaderFactory = loaderFactory;
    this.appInfoProvider = appInfoProvider;
    this.adSettings = adSettings;
    this.storage = storage;
    this.versionInfo = versionInfo;
  }

  /**
   * These static accessors give the DynamiteCreator subclasses the factory's collaborators.
   * setOverlayListener replaces the listener that getOverlayListener later returns.
   */
  public static AdManagerCreatorLoader getManagerFactory(final AdsComponentFactory factory) {
    return factory.managerFactory;
  }

  public static AdLoaderProxy getRequestFactory(final AdsComponentFactory factory) {
    return factory.requestFactory;
  }

  public static AdOverlayCreatorLoader getLoaderFactory(final AdsComponentFactory factory) {
    return factory.loaderFactory;
  }

  public static zzbgp getAppInfoProvider(final AdsComponentFactory factory) {
    return factory.appInfoProvider;
  }

  public static zzbgq getVersionInfo(final AdsComponentFactory factory) {
    return factory.versionInfo;
  }

  public static zzbrs getStorage(final AdsComponentFactory factory) {
    return factory.storage;
  }

  public static zzbta getOverlayListener(final AdsComponentFactory factory) {
    return factory.overlayListener;
  }

  public static void setOverlayListener(final AdsComponentFactory factory, final zzbta listener) {
    factory.overlayListener = listener;
  }
}
