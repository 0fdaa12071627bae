/*
 * Keeps a global-layout listener registered on the activity's decor view only while the window is
 * shown and the activity is resumed; neither event alone attaches it. The attached flag stops
 * attach from registering twice and stops detach from removing something that was never added.
 * Each attach also hands the view and listener to zzcat.zza.
 */
package app.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.gms.internal.ads.zzcat;

import app.services.AdServices;

public final class GlobalLayoutWatcher {

    public Activity activity;
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Set by onWindowShown and onWindowHidden; together with resumed it decides when attach runs.
     */
    public boolean windowShown;
    public boolean resumed;
    public boolean attached;


    /**
     * Returns null when the activity has no window or decor view yet; callers then skip the
     * decor-view registration but go on with the rest of attach.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) { return null; }
        View decorView = window.getDecorView();
        if (decorView == null) { return null; }
        return decorView.getViewTreeObserver();
    }

    public GlobalLayoutWatcher(
            Activity activity,
            View view,
            ViewTreeObserver.OnGlobalLayoutListener layoutListener,
            ViewTreeObserver.OnScrollChangedListener scrollListener) {
        this.activity = activity;
        this.view = view;
        this.layoutListener = layoutListener;
    }

    /**
     * Changing the activity does not move an existing registration; detach acts on whichever
     * activity is current when it runs.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onWindowHidden() {
        windowShown = false;
        detach();
    }

    public void onWindowShown() {
        windowShown = true;
        // Example: onWindowShown before onResume leaves attached false, and the later onResume
        // then performs the attach.
        if (resumed) {
            attach();
        }
    }

    public void onResume() {
        resumed = true;
        if (windowShown) {
            attach();
        }
    }

    public void onPause() {
        resumed = false;
        detach();
    }


    public void attach() {

        if (attached) { return; }
        // With no activity, only the zzcat.zza registration happens, and attached still becomes
        // true.
        if (activity != null) {
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = layoutListener;
            ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
        AdServices.getReporter();
        zzcat.zza(view, layoutListener);
        attached = true;
    }

    public void detach() {
        // With a null activity, detach returns early and leaves attached unchanged, so a later
        // attach is skipped while the flag stays true.
        if (activity == null) { return; }
        if (attached) {
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = layoutListener;
            ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            }
            attached = false;
        }
    }
}
