/*
 * Scales dp by the display density and rounds to the nearest pixel; for example, 10 dp at density
 * 1.5 gives 15 px.
 */
package help;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
