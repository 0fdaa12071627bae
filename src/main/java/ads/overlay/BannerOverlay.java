/*
 * Banner variant of the overlay, with only an activity-taking constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class BannerOverlay extends AdOverlayActivity {
    public BannerOverlay(Activity activity) {
        super(activity);
    }
}
