/*
 * Runnable that, when run, sets one drawable as the window background of the activity reached
 * through the handler's overlay.
 */
package ads.overlay;

import android.graphics.drawable.Drawable;

public final class BackgroundSetter implements Runnable {
    public final Drawable drawable;
    public final BackPressHandler owner;

    public BackgroundSetter(BackPressHandler backPressHandler, Drawable drawable) {
        this.owner = backPressHandler;
        this.drawable = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are read only when run, so the call touches the window on whatever thread
        // executes this Runnable.
        BackPressHandler backPressHandler = this.owner;
        Drawable drawable = this.drawable;
        backPressHandler.overlay.activity.getWindow().setBackgroundDrawable(drawable);
    }
}
