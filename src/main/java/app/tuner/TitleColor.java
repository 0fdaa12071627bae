package app.tuner;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Sets a title's colour from a colour resource of the fragment's context. */
final class TitleColor {
    private TitleColor() {
    }

    static void set(Fragment fragment, int colorRes, TextView view) {
        TextColorHelper.setTextColor(fragment, colorRes, view);
    }
}
