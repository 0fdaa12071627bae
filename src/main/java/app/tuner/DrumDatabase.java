package app.tuner;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Sets a view's background from a drawable resource of the fragment's context. */
final class DrumDatabase {
    private DrumDatabase() {
    }

    static void setButtonBackground(Fragment fragment, int drawableRes, View view) {
        if (view != null && fragment.getContext() != null) {
            view.setBackground(ContextCompat.getDrawable(fragment.getContext(), drawableRes));
        }
    }
}
