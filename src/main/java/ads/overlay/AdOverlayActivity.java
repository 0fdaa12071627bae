/*
 * Runs an ad overlay for a host Activity, which forwards its lifecycle calls to the zz-named
 * overrides. On create it reads an AdOverlayInfoParcel from the launching Intent and, depending on
 * its M value, either reuses the parcel's web view F or builds a new one, then places it in an
 * OverlayView with a close button. Back presses, onDismissed, finishWithTransition and setup
 * errors record a closeState code and finish the activity. The pause, stop and zzl callbacks then
 * go through closeOrDefer, which tears the ad view down once, possibly after a delay that
 * cancelPendingClose can cut short. Flags read from the GlobalRegistries stats registry switch
 * several of these behaviours at run time.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.GlobalRegistries;
import app.services.AdServices;
import app.util.ExposedApi;
import app.webview.AdWebUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzawx;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcfn;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzebn;
import com.google.android.gms.internal.ads.zzebo;
import com.google.android.gms.internal.ads.zzebp;
import com.google.android.gms.internal.ads.zzfgo;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

import annotation.Nullable;

import java.util.Collections;

/*
 * Shows an ad overlay inside the hosting activity
 */
public class AdOverlayActivity extends zzbru implements DismissCallback
{
    /**
     * Host activity whose window, intent and lifecycle this object drives; nothing is touched
     * until zzk runs.
     */
    public final Activity activity;
    @ExposedApi
    public OverlayView overlayLayout;
    /**
     * Stays null until zzk parses the launching Intent, which is why most callbacks null-check it
     * before use.
     */
    @ExposedApi
    @Nullable
    public AdOverlayInfoParcel overlayInfo;
    @ExposedApi
    public zzcfb webView;
    @ExposedApi
    public FrameLayout customViewContainer;
    /**
     * Set only in the M == 2 case, so destroyAdView can put the reused web view back into its
     * original parent; destroyAdView clears it after doing so.
     */
    @ExposedApi
    public ViewPlaceholder savedPlaceholder;
    @ExposedApi
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * True between showCustomView and resetOverlay; resetOverlay reapplies the overlay orientation
     * only while it is set.
     */
    @ExposedApi
    public boolean customViewShown = false;
    @ExposedApi
    public boolean restoredState = false;
    /**
     * Computed once in zzk and read by setupAdView, applyUiVisibility and the close-button logic.
     */
    @ExposedApi
    public boolean transparentBackground = false;
    /**
     * True only when the web view can expand and the current orientation already matches the
     * requested fixed one; while it is true, notifyWebViewClosed is deferred to
     * restoreOrientation.
     */
    @ExposedApi
    public boolean orientationFixed = false;
    /**
     * closeState is passed to onOverlayEvent and, less one, to webView.zzW. It is set to 1 on
     * back press and in zzh, 2 in zzi, 3 in finishWithTransition, and 4 on setup failure or when
     * O.zzc exceeds 7500000.
     */
    @ExposedApi
    public int closeState = 1;
    /**
     * Defaults to true when the Intent lacks the extra read in zzk; when false, the opened
     * callbacks are not fired on first creation.
     */
    public boolean showAfterCreate = true;
    @ExposedApi
    public CloseButtonOverlay closeButton;
    /**
     * Once set, setupAdView no longer calls requestWindowFeature, because Android rejects that
     * call after content has been added to the window.
     */
    public boolean contentSet;
    public boolean paused;
    /**
     * Guards paused and pendingCloseTask, which closeOrDefer and cancelPendingClose both read and
     * write.
     */
    public final Object lock = new Object();
    public Runnable pendingCloseTask;
    /**
     * Makes closeOrDefer act once, although it is reached from onPause, onStop and zzl.
     */
    public boolean finishHandled = false;
    /**
     * Makes destroyAdView run once even when the posted task and a direct call both reach it.
     */
    public boolean closed = false;
    
    /**
     * Color.argb(0, 0, 0, 0) is fully transparent; applied when transparentBackground is set.
     */
    @ExposedApi
    public static final int TRANSPARENT = Color.argb(0, 0, 0, 0);
    
    /**
     * Only stores the host; all setup happens later in zzk.
     */
    public AdOverlayActivity(Activity activity)
    {
        this.activity = activity;
    }
    
    // Activity.onCreate()
    @Override
    public void zzk(Bundle savedInstanceState)
    {
        // Window.FEATURE_NO_TITLE has the value 1; it must be requested before setContentView in
        // setupAdView.
        activity.requestWindowFeature(1);
        // The flag is only ever true if a saved Bundle holds it; zzr writes it back under the same
        // key, so the two strings must stay identical.
        restoredState = savedInstanceState != null && savedInstanceState.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|r"), false);
        
        try
        {
            this.overlayInfo = AdOverlayInfoParcel.j3(activity.getIntent());
            
            // The exception is caught below, which logs it, sets closeState to 4 and finishes the
            // activity.
            if(this.overlayInfo == null) throw new OverlayException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s}z"));
    
            if(this.overlayInfo.O.zzc > 7500000) closeState = 4;
    
            if(activity.getIntent() != null) showAfterCreate = activity.getIntent().getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru|"), true);
            
            zzj adSettings = this.overlayInfo.Q;
            // transparentBackground comes from Q.a when Q exists, otherwise from M == 5. Q can
            // only be null here when M == 5, so the M != 5 test short-circuits before Q.H is read.
            // A BackPressHandler is created only for a transparent overlay with M other than 5 and
            // Q.H other than -1.
            if((transparentBackground = (adSettings != null ? adSettings.a : this.overlayInfo.M == 5)) && this.overlayInfo.M != 5 && adSettings.H != -1)
                new BackPressHandler(this, null).zzb();
    
            // Open and click callbacks fire only on first creation, not when the activity is
            // recreated from saved state.
            if(savedInstanceState == null)
            {
                if(showAfterCreate)
                {
                    if(this.overlayInfo.Z != null) this.overlayInfo.Z.zze();
        
                    if(this.overlayInfo.c != null) this.overlayInfo.c.onOverlayOpened();
                }
        
                // The click callbacks fire for every M value except 1.
                if(this.overlayInfo.M != 1)
                {
                    if(this.overlayInfo.b != null) this.overlayInfo.b.onAdClicked();
            
                    if(this.overlayInfo.a0 != null) this.overlayInfo.a0.zzr();
                }
            }
    
            // Built before setupAdView, which sets it as the content view and adds the web view to
            // it.
            overlayLayout = new OverlayView(activity, this.overlayInfo.P, this.overlayInfo.O.zza, this.overlayInfo.Y);
            overlayLayout.setId(1000);
    
            AdServices.getDeviceInfo().setupDisplayCutout(activity);
            
            // M picks the setup: 1 and 5 reuse F; 2 also records F's current place in a
            // ViewPlaceholder; 3 builds a fresh web view; any other value, 4 included, throws and
            // ends in the catch below.
            switch(overlayInfo.M)
            {
                case 1:
                    setupAdView(false);
                    break;
                case 2:
                    savedPlaceholder = new ViewPlaceholder(this.overlayInfo.F);
                    setupAdView(false);
                    break;
                case 3:
                    setupAdView(true);
                    break;
                case 5:
                    setupAdView(false);
                    break;
                default:
                    throw new OverlayException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s}{"));
            }
        }
        catch(OverlayException e)
        {
            zzbzt.zzj(e.getMessage());
            // Code 4 reaches zzW (as 3) and onOverlayEvent when the finishing activity is torn
            // down.
            closeState = 4;
            activity.finish();
        }
    }
    
    // Sets up the window and places the ad web view in the overlay layout
    public final void setupAdView(boolean createNewWebView) throws OverlayException
    {
        // zzk already requested the feature; the contentSet check stops a repeat once content
        // exists, for example when the call comes after zzw.
        if(!contentSet) activity.requestWindowFeature(1);
        Window window = activity.getWindow();
        
        if(window == null) throw new OverlayException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|\u007f"));
        
        // canExpand is true only when F exists, F.zzN() returns a client and that client's zzK()
        // is true.
        zzcgo client = overlayInfo.F != null ? overlayInfo.F.zzN() : null;
        boolean canExpand = client != null && client.zzK();
        // Reset on every call so a previous setup cannot leave it set.
        orientationFixed = false;
        if(canExpand)
        {
            // Example: with L == 6 and the device already in Configuration.ORIENTATION_PORTRAIT
            // (1), orientationFixed becomes true; L == 7 needs ORIENTATION_LANDSCAPE (2); any
            // other L leaves it false.
            if(overlayInfo.L == 6) orientationFixed = activity.getResources().getConfiguration().orientation == 1;
            else if(overlayInfo.L == 7) orientationFixed = activity.getResources().getConfiguration().orientation == 2;
        }
    
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rur").concat(String.valueOf(orientationFixed)));
        
        // Goes through the wrapper below, which may skip the call on some SDK ranges.
        setRequestedOrientation(overlayInfo.L);
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|{"));
        if(!transparentBackground) overlayLayout.setBackgroundColor(Color.BLACK);
        else overlayLayout.setBackgroundColor(TRANSPARENT);
        // contentSet is set right after so a later setupAdView call does not request a window
        // feature again.
        activity.setContentView(overlayLayout);
        contentSet = true;
        
        if(createNewWebView)
        {
            try
            {
                AdServices.getFileCache();
                // Any failure while building the view is logged and rethrown as OverlayException,
                // so zzk's catch finishes the activity with closeState 4.
                webView = zzcfn.zza(activity, overlayInfo.F != null ? overlayInfo.F.zzO() : null,
                                    overlayInfo.F != null ? overlayInfo.F.zzS() : null, true, canExpand, null, null,
                                    overlayInfo.O, null, null, overlayInfo.F != null ? overlayInfo.F.zzj() : null, zzawx.zza(), null,
                                    null
                );
            }
            catch(Exception e)
            {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|y"), e);
                throw new OverlayException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|x"), e);
            }
    
            webView.zzN().zzM(null, overlayInfo.R, null, overlayInfo.G, overlayInfo.K, true, null,
                               overlayInfo.F != null ? overlayInfo.F.zzN().zzd() : null, null, null, null, null, null, null, null, null, null, null
            );
            // Registers an EventHelper bound to this overlay on the new view's zzN() object.
            webView.zzN().zzA(new EventHelper(this));
            
            // URL N takes priority; otherwise HTML J is loaded against base URL H; with neither,
            // setup fails.
            if(overlayInfo.N != null) webView.loadUrl(overlayInfo.N);
            else if(overlayInfo.J != null) webView.loadDataWithBaseURL(overlayInfo.H, overlayInfo.J,
                                                                       jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyu\u007f"),
                                                                       jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fu"),
                                                                       null
            );
            else throw new OverlayException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|z"));
    
            // Hands this overlay to the original ad view F when one exists.
            if(overlayInfo.F != null) overlayInfo.F.zzar(this);
        }
        else
        {
            // Reuse path for M 1, 2 and 5: the parcel's own view is moved into this activity's
            // context.
            webView = overlayInfo.F;
            webView.zzak(activity);
        }
        
        webView.zzaf(this);
        // Reported against overlayLayout here; destroyAdView reports again against F's own view.
        if(overlayInfo.F != null) fireOmidImpression(overlayInfo.F.zzQ(), overlayLayout);
        if(overlayInfo.M != 5)
        {
            // A View may have only one parent, so it is detached from any current parent before
            // addView, which would otherwise throw.
            ViewParent parent = webView.getParent();
            if(parent != null && parent instanceof ViewGroup) ((ViewGroup) parent).removeView(webView.zzF());
            if(transparentBackground) webView.zzaj();
            // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the web view fills the
            // overlay.
            overlayLayout.addView(webView.zzF(), -1, -1);
        }
        // When the orientation is fixed this call is postponed until restoreOrientation clears
        // orientationFixed.
        if(!createNewWebView && !orientationFixed) notifyWebViewClosed();
        
        // Non-5 overlays get the close button; M == 5 instead passes the parcel's W, T, U, V, S
        // and X values to zzebn.zzk, the same values zzo uses later.
        if(overlayInfo.M != 5)
        {
            addCloseButton(canExpand);
            if(webView.zzaw()) updateCloseButton(canExpand, true);
        }
        else zzebn.zzk(activity, this, overlayInfo.W, overlayInfo.T, overlayInfo.U, overlayInfo.V,
                        overlayInfo.S, overlayInfo.X, false
        );
    }
    
    /**
     * Chooses system UI visibility for the given configuration; called from onConfigurationChanged
     * and onResume.
     */
    public final void applyUiVisibility(Configuration newConfig)
    {
        boolean isFullscreen = overlayInfo != null && overlayInfo.Q != null && overlayInfo.Q.b;
        boolean isSystemBarCollapsed = AdServices.getDeviceInfo().isMultiWindowMode(activity, newConfig);
        // System bars stay visible in multi-window mode, or when the background is transparent and
        // Q.b is not set; in every other case they are hidden.
        boolean isSystemBarHidden = !((transparentBackground && !isFullscreen) || isSystemBarCollapsed);
        // The second level of hiding applies only when the bars are already hidden and Q.I is set.
        boolean isInputBarHidden = isSystemBarHidden && overlayInfo != null && overlayInfo.Q != null && overlayInfo.Q.I;
        
        Window window = activity.getWindow();
        // With the zzbb flag on, one visibility value is chosen: 256 when bars show, 5380 when
        // hidden without Q.I, 5894 when hidden with Q.I. Example: opaque background, single
        // window, Q.I true gives 5894.
        if((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzbb))
            window.getDecorView().setSystemUiVisibility(!isSystemBarHidden ? 256 : (!isInputBarHidden ? 5380 : 5894));
        else if(isSystemBarHidden)
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            if(isInputBarHidden) window.getDecorView().setSystemUiVisibility(4098);
        }
        else
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    
    public final void addCloseButton(boolean customClose)
    {
        // This registry value is used as padding around the button; the button size itself is
        // fixed at 50.
        int buttonSize = (Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeD);
        boolean hideBackButton = (Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzaX);
        // The button goes to the right edge when the zzaX flag is on or the caller passes true,
        // otherwise to the left.
        boolean alignRight = hideBackButton || customClose;
        
        CloseButtonOptions buttonConfig = new CloseButtonOptions();
        buttonConfig.size = 50;
        // Padding sits on the side facing away from the screen edge the button is aligned to; top
        // padding is always applied.
        buttonConfig.paddingLeft = alignRight ? buttonSize : 0;
        buttonConfig.paddingRight = alignRight ? 0 : buttonSize;
        buttonConfig.paddingTop = buttonSize;
        closeButton = new CloseButtonOverlay(activity, buttonConfig, this);
        
        // -2 is WRAP_CONTENT; rule 10 is ALIGN_PARENT_TOP, 11 ALIGN_PARENT_RIGHT and 9
        // ALIGN_PARENT_LEFT.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(10);
        layoutParams.addRule(alignRight ? 11 : 9);
        
        // closeButton is already assigned, so its starting visibility is applied before it is
        // added to the layout.
        updateCloseButton(customClose, overlayInfo.I);
        overlayLayout.addView(closeButton, layoutParams);
    }
    
    /**
     * Sets close-button visibility and may send an event to the web view; customClose and
     * customCountdown each need both a registry flag and the matching Q field.
     */
    public final void updateCloseButton(boolean canExpand, boolean canSkip)
    {
        boolean customClose = (Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzaV) && overlayInfo != null &&
                              overlayInfo.Q != null && overlayInfo.Q.J;
        boolean customCountdown = (Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzaW) && overlayInfo != null &&
                                  overlayInfo.Q != null && overlayInfo.Q.K;
        
        // The event goes to the web view only when canExpand, canSkip and customClose hold and
        // customCountdown does not.
        if(canExpand && canSkip && customClose && !customCountdown) new zzbqy(webView,
                                                                              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                                                                                      "~{s|~")
        ).zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|}"));
        // Visible when customCountdown is set, or when canSkip holds without customClose. Example:
        // canSkip true, customClose true, customCountdown false gives a hidden button.
        if(closeButton != null) closeButton.setCloseButtonVisible(customCountdown || (canSkip && !customClose));
    }
    
    /**
     * Rebuilds the button with true, which always aligns it to the right.
     */
    public final void resetCloseButton()
    {
        overlayLayout.removeView(closeButton);
        addCloseButton(true);
    }
    
    public final void setLayoutDismissed()
    {
        // Sets touchBlocked on the overlay layout.
        overlayLayout.touchBlocked = true;
    }
    
    public final void applyBackground(boolean transparent)
    {
        if(transparent) overlayLayout.setBackgroundColor(TRANSPARENT);
        else overlayLayout.setBackgroundColor(Color.BLACK);
    }
    
    /**
     * Swaps the whole content view for a black full-size container; overlayLayout is kept so
     * resetOverlay can restore it.
     */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback)
    {
        customViewContainer = new FrameLayout(activity);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewContainer.addView(view, -1, -1);
        activity.setContentView(customViewContainer);
        contentSet = true;
        customViewCallback = callback;
        customViewShown = true;
    }
    
    /**
     * Undoes showCustomView; calling it when no custom view is shown only clears customViewShown.
     * Each step nulls its field, so repeated calls do nothing more.
     */
    public final void resetOverlay()
    {
        if(this.overlayInfo != null && this.customViewShown)
        {
            setRequestedOrientation(this.overlayInfo.L);
        }
    
        if(this.customViewContainer != null)
        {
            // The overlay is put back before the container is emptied, so the window always has
            // content.
            this.activity.setContentView(this.overlayLayout);
            this.contentSet = true;
            this.customViewContainer.removeAllViews();
            this.customViewContainer = null;
        }
    
        if(this.customViewCallback != null)
        {
            // The callback is told once and then dropped, so it is not notified twice.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
    
        this.customViewShown = false;
    }
    
    /**
     * Skips the orientation change when the app's target SDK lies within the inclusive zzfJ..zzfK
     * range and the device SDK within zzfL..zzfM. Example: both ranges 26..26 on a device at 26
     * with target 26 skip it.
     */
    public final void setRequestedOrientation(int orientation)
    {
        int targetSdk = activity.getApplicationInfo().targetSdkVersion;
        if(targetSdk >= (Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzfJ) &&
           targetSdk <= (Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzfK))
        {
            int deviceSdk = Build.VERSION.SDK_INT;
            if(deviceSdk >= (Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzfL) &&
               deviceSdk <= (Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzfM))
                return;
        }
    
        try
        {
            activity.setRequestedOrientation(orientation);
        }
        catch(Throwable e)
        {
            // Any Throwable from the platform call is passed to zzt instead of propagating to the
            // lifecycle caller.
            AdServices.getThreadPool().zzt(e,
                                           jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s||")
            );
        }
    }
    
    /**
     * Acts only while the activity is finishing and only the first time; it tears the ad view down
     * now or after a delay.
     */
    public final void closeOrDefer()
    {
        if(activity.isFinishing() && !finishHandled)
        {
            finishHandled = true;
            
            if(webView != null)
            {
                // closeState codes 1 to 4 become 0 to 3 here.
                webView.zzW(closeState - 1);
                synchronized(lock)
                {
                    // Deferral happens only if cancelPendingClose has not yet run and zzax() is
                    // true; the delay length is the registry's zzaU value.
                    if(!paused && webView.zzax())
                    {
                        if((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzez) && !closed &&
                           overlayInfo != null && overlayInfo.c != null)
                            overlayInfo.c.onOverlayPaused();
    
                        pendingCloseTask = this::destroyAdView;
                        AdWebUtils.mainHandler.postDelayed(pendingCloseTask,
                                                           (Long) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzaU)
                        );
                        // Returns without destroying; the posted destroyAdView does the work
                        // later.
                        return;
                    }
                }
            }
            // Reached when there is no web view, when the overlay is paused or when zzax() is
            // false.
            destroyAdView();
        }
    }
    
    // Back press handling
    @Override
    public final boolean zzF()
    {
        closeState = 1;
        // Returns true when the back press may close the overlay, false when it is consumed.
        if(webView == null) return true;
        
        // With the zzir flag on, back navigates web history first and keeps the overlay open.
        if((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzir) && webView.canGoBack())
        {
            webView.goBack();
            return false;
        }
        
        boolean canClose = webView.zzaC();
        // When the web view refuses to close, it is sent an event with an empty map and the back
        // press is consumed.
        if(!canClose) webView.zzd(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|s"), Collections.emptyMap());
        return canClose;
    }
    
    @ExposedApi
    public final void destroyAdView()
    {
        // closed is set first, so a second run from the posted task or a direct call does nothing.
        if(closed) return;
        closed = true;
        
        if(webView != null)
        {
            overlayLayout.removeView(webView.zzF());
            
            // M == 2 case: the view returns to its recorded parent at the saved index and layout
            // params, in its original context.
            if(savedPlaceholder != null)
            {
                webView.zzak(savedPlaceholder.context);
                webView.zzan(false);
                savedPlaceholder.parentView.addView(webView.zzF(), savedPlaceholder.index,
                                                    savedPlaceholder.layoutParams
                );
                savedPlaceholder = null;
            }
            else if(activity.getApplicationContext() != null) webView.zzak(activity.getApplicationContext());
            webView = null;
            
        }
        
        // Reports the final closeState code (1 to 4) to the parcel's listener.
        if(overlayInfo != null && overlayInfo.c != null) overlayInfo.c.onOverlayEvent(closeState);
    
        if(overlayInfo != null && overlayInfo.F != null)
            fireOmidImpression(overlayInfo.F.zzQ(), overlayInfo.F.zzF());
    }
    
    // Activity.onConfigurationChanged()
    @Override
    public final void zzj(IObjectWrapper configuration)
    {
        // The wrapper must hold a Configuration; unwrap's result is cast directly.
        applyUiVisibility((Configuration) ObjectWrapper.unwrap(configuration));
    }
    
    // Activity.onPause()
    @Override
    public final void zzn()
    {
        // The custom view is dismissed first so its callback runs before the web view pauses.
        resetOverlay();
        if(overlayInfo != null && overlayInfo.c != null) overlayInfo.c.onOverlayResumed();
        // Pauses here only when the zzeB flag is off (onStop handles it otherwise), and not when
        // the view is finishing while still owed back to its placeholder parent.
        if(!(Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeB) && webView != null &&
           (!activity.isFinishing() || savedPlaceholder == null)) webView.onPause();
        closeOrDefer();
    }
    
    // Activity.onResume()
    @Override
    public final void zzq()
    {
        if(overlayInfo != null && overlayInfo.c != null) overlayInfo.c.onOverlayClosed();
        // Reapplies system UI visibility, which may have been changed while paused.
        applyUiVisibility(activity.getResources().getConfiguration());
        
        // With zzeB off the web view resumes here; with it on, zzs does it instead, so only one
        // callback resumes it.
        if(!(Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeB))
        {
            // A null web view or a true zzaz() only logs a message.
            if(webView != null && !webView.zzaz()) webView.onResume();
            else zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s}y"));
        }
    }
    
    // Activity.onSaveInstanceState()
    @Override
    public final void zzr(Bundle outState)
    {
        outState.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|r"), restoredState);
    }
    
    // Activity.onStart()
    @Override
    public final void zzs()
    {
        // Counterpart of zzq for the zzeB-on case.
        if((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeB))
        {
            if(webView != null && !webView.zzaz()) webView.onResume();
            else zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s}y"));
        }
    }
    
    // Activity.onStop()
    @Override
    public final void zzt()
    {
        // Counterpart of zzn's pause for the zzeB-on case, with the same placeholder exception.
        if((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzeB) && webView != null &&
           (!activity.isFinishing() || savedPlaceholder == null)) webView.onPause();
        closeOrDefer();
    }
    
    @Override
    public final void zzu()
    {
        // Only notifies the parcel's listener; teardown is done by closeOrDefer.
        if(overlayInfo != null && overlayInfo.c != null) overlayInfo.c.onOverlayDestroyed();
    }
    
    /**
     * Runs the web-view notification that setupAdView postponed while the orientation was fixed;
     * it does nothing after the first call.
     */
    public final void restoreOrientation()
    {
        if(orientationFixed)
        {
            orientationFixed = false;
            notifyWebViewClosed();
        }
    }
    
    @Override
    public final void zzh()
    {
        closeState = 1;
    }
    
    @Override
    public final void onDismissed()
    {
        // The code is set before finish() so the later closeOrDefer passes 2 to zzW and
        // onOverlayEvent.
        closeState = 2;
        activity.finish();
    }
    
    /**
     * Assumes webView is set; callers reach it only after setupAdView has assigned it.
     */
    public final void notifyWebViewClosed()
    {
        webView.zzX();
    }
    
    /**
     * Marks the overlay paused, so closeOrDefer will not defer, and moves an already-posted close
     * to run at the next turn of the main handler.
     */
    public final void cancelPendingClose()
    {
        synchronized(lock)
        {
            paused = true;
            if(pendingCloseTask != null)
            {
                // Removing and reposting cancels the remaining delay; destroyAdView's closed flag
                // keeps the run single.
                AdWebUtils.mainHandler.removeCallbacks(pendingCloseTask);
                AdWebUtils.mainHandler.post(pendingCloseTask);
            }
        }
    }
    
    public final void finishWithTransition()
    {
        closeState = 3;
        activity.finish();
        // Passing 0 for both animations makes the M == 5 overlay close without a transition.
        if(overlayInfo != null && overlayInfo.M == 5) activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void zzg(int requestCode, int resultCode, Intent data) { }

    @Override
    public final void zzl()
    {
        if(webView != null)
        {
            try
            {
                // Detaches the web view; a NullPointerException from the removal is swallowed so
                // closeOrDefer still runs.
                overlayLayout.removeView(webView.zzF());
            }
            catch(NullPointerException e) { }
        }
        closeOrDefer();
    }

    @Override
    public final void zzo(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 12345 is handled; results are passed to zzebn.zzh with a handler built
        // from the same parcel values setupAdView gave zzebn.zzk.
        if(requestCode == 12345)
        {
            zzebo mediaHandlerBuilder = zzebp.zzi();
            mediaHandlerBuilder.zza(activity);
            mediaHandlerBuilder.zzb(this);
            mediaHandlerBuilder.zzh(overlayInfo.W);
            mediaHandlerBuilder.zzd(overlayInfo.T);
            mediaHandlerBuilder.zzc(overlayInfo.U);
            mediaHandlerBuilder.zzf(overlayInfo.V);
            mediaHandlerBuilder.zze(overlayInfo.S);
            mediaHandlerBuilder.zzg(overlayInfo.X);
            zzebn.zzh(permissions, grantResults, mediaHandlerBuilder.zzi());
        }
    }

    @Override
    public final void zzp() { }

    @Override
    public final void zzw() {
        // Marks content as present so setupAdView does not request a window feature again.
        contentSet = true;
    }
    
    /**
     * Reports only when both the session and the view are non-null; otherwise it does nothing.
     */
    public static final void fireOmidImpression(@Nullable zzfgo adSession, @Nullable View adView)
    {
        if(adSession != null && adView != null) AdServices.getTimeSource().zzc(adSession, adView);
    }
}
