/*
 * Disables the close overlay and its button while a fade animation runs, and re-enables both when
 * it ends or is cancelled.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AlphaAnimatorListener extends AnimatorListenerAdapter {
    public final CloseButtonOverlay overlayView;

    public AlphaAnimatorListener(CloseButtonOverlay closeButtonOverlay) {
        this.overlayView = closeButtonOverlay;
    }

    /**
     * Both views are toggled because each uses CloseButtonOverlay as its click listener. Disabling
     * only one would still let taps through the other.
     */
    public final void setButtonEnabled(boolean enabled) {
        this.overlayView.setEnabled(enabled);
        CloseButtonOverlay.getCloseButton(this.overlayView).setEnabled(enabled);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        setButtonEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        setButtonEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        setButtonEnabled(false);
    }
}
