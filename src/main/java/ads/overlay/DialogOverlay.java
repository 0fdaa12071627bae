/*
 * Dialog variant of the overlay, with only an activity-taking constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class DialogOverlay extends AdOverlayActivity {
    public DialogOverlay(Activity activity) {
        super(activity);
    }
}
