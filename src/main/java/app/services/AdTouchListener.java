package app.services;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzaqq;

/**
 * Hands every touch on AdWebView's web view to its url handler (for the click signals); the touch
 * itself goes on to the web view.
 */
public final class AdTouchListener implements View.OnTouchListener {
    public final AdWebView owner;

    public AdTouchListener(AdWebView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        zzaqq handler = AdWebView.getUrlHandler(owner);
        if (handler != null) {
            handler.zzd(event);
        }
        return false;
    }
}
