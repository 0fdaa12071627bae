/*
 * Exit variant of the overlay, with only an activity-taking constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ExitOverlay extends AdOverlayActivity {
    public ExitOverlay(Activity activity) {
        super(activity);
    }
}
