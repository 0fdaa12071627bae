package app.tuner;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Sets a text view's text from a string resource of the fragment. */
final class TitleText {
    private TitleText() {
    }

    static void set(Fragment fragment, int stringRes, TextView view) {
        if (view != null && fragment.isAdded()) {
            view.setText(fragment.getString(stringRes));
        }
    }
}
