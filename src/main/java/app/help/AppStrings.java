package app.help;

import com.welvatix.drumtunepro.App;

/** Reads a string resource through the application, for code that holds no Context. */
public final class AppStrings {
    private AppStrings() {
    }

    public static String get(int resId) {
        return App.getInstance().getResources().getString(resId);
    }
}
