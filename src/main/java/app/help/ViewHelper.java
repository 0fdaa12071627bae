package app.help;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/** Applies the app's ThemeStyle to views, dialogs and screens. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Gives each text view the style's colour and typeface; other views are left as they are. */
    public static void applyStyle(ThemeStyle style, View... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextColor(style.color);
                text.setTypeface(Typeface.create(text.getTypeface(), style.typefaceStyle));
            }
        }
    }

    /** Paints a dialog's or screen's root with the style's colour. */
    public static void applyTheme(ThemeStyle style, View root) {
        if (root != null) {
            root.setBackgroundColor(style.color);
        }
    }

    public static void applyTheme(Activity activity) {
        activity.getWindow().getDecorView().setBackgroundColor(ThemeStyle.current.color);
    }

    public static void setup(Activity activity) {
        applyTheme(activity);
    }
}
