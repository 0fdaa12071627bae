/*
 * Shows an ad inside a WebView and serves the ad-manager calls its parent class defines. The
 * constructor creates the WebView, submits an InitTask whose Future is kept, and builds UrlParams
 * for the ad unit. zzaa fills UrlParams from a request and starts a LoadAdTask, while buildAdUrl
 * and getBaseUrl turn those params into the ad URL, optionally rewriting it through urlHandler.
 * zzx cancels both background tasks and releases the WebView, after which webView is null. Most
 * other interface methods throw IllegalStateException, return null or do nothing, and static
 * helpers expose fields to code holding an instance.
 */
package app.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ads.AdConfigHelper;
import app.ads.AdEventListener;
import app.ads.AdListener;
import app.ads.AdListener2;
import app.ads.ActionCallback;
import app.ads.AppEventCallback;
import app.ads.AdDetails;
import app.ads.ReadyCallback;
import app.ads.RewardedCallback;
import app.ads.StatusResultListener;
import app.ads.UnknownInterfaceProxy;
import app.ads.VideoController2;

import app.selmeria.Preconditions2;
import app.util.ExposedApi;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzaqr;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbvc;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcag;
import com.telnenor.security.StringDecoder;

import annotation.Nullable;
import meta.Keep2;

import java.util.Map;
import java.util.concurrent.Future;

@Keep2
public final class AdWebView extends StatusResultListener {
    public final Context context;
    public final zzbzz versionInfo;
    public final zzq adSize;
    /**
     * Result of submitting InitTask in the constructor; zzx cancels it with interruption.
     */
    public final Future pendingInit;
    @Nullable public zzaqq urlHandler;
    public final UrlParams urlParams;
    /**
     * Set to null by zzx; afterwards setViewHeight returns early and zzaa fails its null check.
     */
    @Nullable public WebView webView;
    @Nullable public AdListener adListener;
    /**
     * Stays null until zzaa runs, which is why zzx checks it before cancelling.
     */
    public AsyncTask loadTask;

    public AdWebView(Context context, zzq size, String adUnitId, zzbzz versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSize = size;
        this.webView = new WebView(context);
        this.pendingInit = zzcag.zza.zzb(new InitTask(this));
        this.urlParams = new UrlParams(context, adUnitId);

        // Starts at zero height so the view takes no vertical space until something resizes it.
        this.setViewHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The client and touch listener both receive this instance, so they can reach its fields
        // through the static helpers below.
        this.webView.setWebViewClient(new AdWebViewClient(this));
        this.webView.setOnTouchListener(new AdTouchListener(this));
    }

    @ExposedApi
    public final void setViewHeight(int height){
        if (webView == null) return;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        this.webView.setLayoutParams(params);

    }

    @Override
    public final boolean zzZ() throws RemoteException {
        return false;
    }

    @Override
    public final zzq zzg() throws RemoteException {
        return adSize;
    }

    @Override
    public final boolean zzY() throws RemoteException {
        return false;
    }

    /**
     * The ad size is fixed to the one passed to the constructor, so callers asking to change it
     * get IllegalStateException.
     */
    @Override
    public final void zzF(zzq arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u||"));
    }

    @Override
    public final void zzab(UnknownInterfaceProxy arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    /**
     * Stores the listener that getAdListener returns; null is accepted and clears it.
     */
    @Override
    public final void zzD(AdListener adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /**
     * Checks the calling thread first, then cancels the load task if one was started and the init
     * Future. Only after that does it destroy the WebView and drop the reference.
     */
    @Override
    public final void zzx() throws RemoteException {
        Preconditions2.checkThread(StringDecoder.decode("xywz"));
        if (this.loadTask != null) this.loadTask.cancel(true);
        this.pendingInit.cancel(true);
        this.webView.destroy();
        this.webView = null;
    }

    /**
     * Performs only the thread check and changes no state.
     */
    @Override
    public final void zzz() throws RemoteException {
        Preconditions2.checkThread(StringDecoder.decode("xywu"));
    }

    @Override
    public final void zzB() throws RemoteException {
        Preconditions2.checkThread(StringDecoder.decode("xyt|"));
    }

    @Override
    public final void zzO(zzbci arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    /**
     * Ignores the callback.
     */
    @Override
    public final void zzP(RewardedCallback arg0) {
        //Do nothing
    }

    @Override
    public final void zzU(zzfl arg0) {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzQ(zzbsh arg0, String string) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    /**
     * Fails fast if zzx has already released the WebView. UrlParams is filled before the task
     * starts, so LoadAdTask sees the request data. Returns true as soon as the task is scheduled,
     * not when loading ends, and replaces any earlier loadTask reference without cancelling it.
     */
    @Override
    public final boolean zzaa(zzl request) throws RemoteException {
        Preconditions2.checkNotNull(this.webView, StringDecoder.decode("~{u|s"));
        this.urlParams.init(request, this.versionInfo);
        this.loadTask = new LoadAdTask(this, null).execute();
        return true;

    }

    @Override
    public final void zzA() throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzH(zzavu arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    /**
     * Wraps whatever webView currently holds, which is null after zzx.
     */
    @Override
    public final fragment.IObjectWrapper zzn() throws RemoteException {
        Preconditions2.checkThread(StringDecoder.decode("trqt"));
        return fragment.ObjectWrapper.wrap(webView);
    }

    @Override
    public final void zzC(ActionCallback arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzJ(AdEventListener arg0) {
        //Do nothing
    }

    @Override
    public final void zzN(boolean arg0) throws RemoteException {
        //Do nothing
    }

    @Override
    public final void zzW(fragment.IObjectWrapper arg0) {
        //Do nothing
    }

    @Override
    public final void zzT(String string) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final AdListener zzi() {
        throw new IllegalStateException(StringDecoder.decode("~{u|r"));
    }

    /**
     * No ad details are reported.
     */
    @Override
    @Nullable
    public final AdDetails zzk() {
        return null;
    }

    @Override
    public final AppEventCallback zzj() {
        throw new IllegalStateException(StringDecoder.decode("~{u}{"));
    }

    @Override
    public final void zzI(zzw arg0) {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzG(AppEventCallback arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final String zzr() {
        throw new IllegalStateException(StringDecoder.decode("~{u}\u007f"));
    }

    /**
     * No video controller is offered.
     */
    @Override
    @Nullable
    public final VideoController2 zzl() {
        return null;
    }

    @Override
    public final void zzK(zzdu arg0) {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzE(ReadyCallback arg0) {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    @Nullable
    public final String zzs() throws RemoteException {
        return null;
    }

    @Override
    @Nullable
    public final String zzt() throws RemoteException {
        return null;
    }

    @Override
    public final void zzR(String string) {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzS(zzbvc arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final Bundle zzd() {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    /**
     * Ignores the request and listener.
     */
    @Override
    public final void zzy(zzl arg0, AdListener2 arg1) {
        //Do nothing
    }

    @Override
    public final void zzM(zzbse arg0) throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzX() throws RemoteException {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @Override
    public final void zzL(boolean arg0) {
        throw new IllegalStateException(StringDecoder.decode("~{u|}"));
    }

    @ExposedApi
    public final String buildAdUrl() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecoder.decode("}zvu{")).appendEncodedPath((String) zzbcr.zzd.zze());

        String adUnitId = urlParams.getAdUnitId();
        builder.appendQueryParameter(StringDecoder.decode("~}s\u007f"), adUnitId);

        String adSize = urlParams.getAdSize();
        builder.appendQueryParameter(StringDecoder.decode("~{u}z"), adSize);

        String gmsVersion = urlParams.getVersion();
        builder.appendQueryParameter(StringDecoder.decode("~{u}y"), gmsVersion);

        Map<String,String> extra = urlParams.getExtraParams();

        // appendQueryParameter adds rather than replaces, so an extra key equal to a fixed name
        // appears twice; extras keep the map's iteration order.
        for(String key : extra.keySet()){
            String value = extra.get(key);
            builder.appendQueryParameter(key, value);
        }

        Uri uri = builder.build();


        if(urlHandler != null){
            // If the handler throws zzaqr, the failure is logged and the unmodified Uri is used.
            try {
                uri = urlHandler.zzb(uri, context);
            } catch (zzaqr e) {
                zzbzt.zzk(StringDecoder.decode("~{u|~"), e);
            }
        }

        String baseUrl = getBaseUrl();
        String encodedQuery = uri.getEncodedQuery();
        return baseUrl + StringDecoder.decode("uxzz") + encodedQuery;



    }

    @ExposedApi
    public final int getDimensionParam(String urlStr) {
        Uri uri = Uri.parse(urlStr);
        String requestedDimension = uri.getQueryParameter(StringDecoder.decode("\u007fzq"));

        if(TextUtils.isEmpty(requestedDimension)) return 0;

        int height;

        try{
            // Runs before every conversion, even when parseInt then fails.
            AdConfigHelper.initialize();
             height = zzbzm.zzx(context,Integer.parseInt(requestedDimension));
        }catch(NumberFormatException e){
            height = 0;
        }

        return height;
    }

    @ExposedApi
    public final String getBaseUrl() {
        String host = urlParams.getHost();

        if( TextUtils.isEmpty(host) == true ) host = StringDecoder.decode("~{u}x");

        String path = (String) zzbcr.zzd.zze();
        String protocol = StringDecoder.decode("}zvu{");
      return protocol + host + path;
    }

    /**
     * Without a handler, the string is returned unchanged. Otherwise the parsed Uri goes through
     * the handler's zza with the context and two null arguments. If that throws zzaqr, the failure
     * is logged and the parsed original is returned in string form.
     */
    public static String processUrl(AdWebView adWebView, String urlString) {
        //Unless a handler is set, leave the string as it is
        if(adWebView.urlHandler == null) return urlString;

        Uri uri = Uri.parse(urlString);

        try {
            uri = adWebView.urlHandler.zza(uri, adWebView.context, null, null);
        } catch (zzaqr e) {
            zzbzt.zzk(StringDecoder.decode("~{u|~"), e);
        }

        return uri.toString();
    }

    /**
     * Sets only an action and a data Uri, so the system picks which activity handles the URL; the
     * launch goes through the stored context.
     */
    public static void openExternalUrl(AdWebView adWebView, String urlString) {
        Intent intent = new Intent(StringDecoder.decode("{yu"));
        intent.setData(Uri.parse(urlString));
        adWebView.context.startActivity(intent);
    }

    /**
     * These static helpers give code holding an instance access to its fields. getWebView returns
     * null after zzx, and getAdListener returns null until zzD sets one.
     */
    public static Context getContext(AdWebView adWebView){
        return adWebView.context;
    }
    public static WebView getWebView(AdWebView adWebView){
        return adWebView.webView;
    }
    public static Future getInitFuture(AdWebView adWebView){
        return adWebView.pendingInit;
    }
    public static AdListener getAdListener(AdWebView adWebView){
        return adWebView.adListener;
    }
    public static zzaqq getUrlHandler(AdWebView adWebView){
        return adWebView.urlHandler;
    }
    public static zzbzz getVersionInfo(AdWebView adWebView){
        return adWebView.versionInfo;
    }
    /**
     * A non-null handler enables rewriting in buildAdUrl and processUrl; null turns it off.
     */
    public static void setUrlHandler(AdWebView adWebView, zzaqq handler) {
        adWebView.urlHandler = handler;
    }
}
