package ads.overlay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Gives a transparent overlay its window background: zzb() posts a BackgroundSetter to the overlay's activity.
 */
public final class BackPressHandler {

    public final AdOverlayActivity overlay;

    public BackPressHandler(AdOverlayActivity overlay, Object unused) {
        this.overlay = overlay;
    }

    public final void zzb() {
        overlay.activity.runOnUiThread(new BackgroundSetter(this, new ColorDrawable(Color.TRANSPARENT)));
    }
}
