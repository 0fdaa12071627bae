package app.webview;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the touches on an ad overlay (OverlayView) for the ad named by key: it keeps the two
 * values the overlay was given, counts completed taps and remembers where the last touch went down.
 */
public final class AdTouchTracker {
    public final Context context;
    public final String key;
    public String primaryValue;
    public String secondaryValue;
    public int tapCount;
    public float lastDownX;
    public float lastDownY;

    public AdTouchTracker(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void setPrimaryValue(String value) {
        this.primaryValue = value;
    }

    public void setSecondaryValue(String value) {
        this.secondaryValue = value;
    }

    public void trackTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = event.getX();
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                tapCount++;
                break;
            default:
                break;
        }
    }
}
