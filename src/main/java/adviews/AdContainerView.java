package adviews;

import android.content.Context;
import android.util.AttributeSet;

import app.ads2.AdViewHost;

/**
 * The second kind of banner view beside AdView (a fluid-size host); AdWebUtils counts a view of
 * either kind as a banner.
 */
public final class AdContainerView extends AdViewHost {
    public AdContainerView(Context context) {
        super(context, 1);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }
}
