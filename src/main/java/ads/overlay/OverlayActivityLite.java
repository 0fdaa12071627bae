/*
 * An AdOverlayActivity variant that adds nothing beyond passing the host activity to its
 * superclass.
 */
package ads.overlay;

import android.app.Activity;

public final class OverlayActivityLite extends AdOverlayActivity {
    public OverlayActivityLite(Activity activity) {
        super(activity);
    }
}
