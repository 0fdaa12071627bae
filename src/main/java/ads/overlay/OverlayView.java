/*
 * Layout that passes each intercepted touch to its own tracker while touchBlocked is false. It
 * never claims the touch, so its children still receive every event.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.util.ExposedApi;
import app.webview.AdTouchTracker;

@ExposedApi
public final class OverlayView extends RelativeLayout {
    @ExposedApi
    public final AdTouchTracker adView;
    @ExposedApi
    public boolean touchBlocked;

    public OverlayView(Context context, String key, String primaryValue, String secondaryValue) {
        super(context);
        this.adView = new AdTouchTracker(context, key);
        this.adView.setPrimaryValue(primaryValue);
        this.adView.setSecondaryValue(secondaryValue);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Both branches return false, so touchBlocked only decides whether the tracker sees the
        // event.
        if (!touchBlocked) {
            adView.trackTouch(event);
            return false;
        }
        return false;
    }
}
