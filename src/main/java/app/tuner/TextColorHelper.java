package app.tuner;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Sets a text view's colour from a colour resource of the fragment's context. */
final class TextColorHelper {
    private TextColorHelper() {
    }

    static void setTextColor(Fragment fragment, int colorRes, TextView view) {
        if (view != null && fragment.getContext() != null) {
            view.setTextColor(ContextCompat.getColor(fragment.getContext(), colorRes));
        }
    }

    static void apply(Fragment fragment, int colorRes, TextView view) {
        setTextColor(fragment, colorRes, view);
    }
}
