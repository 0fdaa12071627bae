package app.help;

import android.graphics.Color;
import android.graphics.Typeface;

/** The app's text and surface styles: a colour and a typeface for each role. */
public enum ThemeStyle {
    TITLE(Color.WHITE, Typeface.BOLD),
    TITLE_STYLE(Color.WHITE, Typeface.BOLD),
    PRIMARY(Color.rgb(255, 204, 0), Typeface.NORMAL),
    PRIMARY_COLOR(Color.rgb(255, 204, 0), Typeface.NORMAL),
    PRIMARY_TEXT_COLOR(Color.WHITE, Typeface.NORMAL),
    SECONDARY(Color.LTGRAY, Typeface.NORMAL),
    BODY(Color.WHITE, Typeface.NORMAL),
    TEXT(Color.WHITE, Typeface.NORMAL),
    HINT(Color.rgb(70, 130, 180), Typeface.ITALIC),
    BUTTON(Color.WHITE, Typeface.BOLD),
    TAB(Color.LTGRAY, Typeface.BOLD),
    BACKGROUND_COLOR(Color.rgb(32, 32, 32), Typeface.NORMAL);

    /** The surface style screens and dialogs are drawn with. */
    public static ThemeStyle current = BACKGROUND_COLOR;

    public final int color;
    public final int typefaceStyle;

    ThemeStyle(int color, int typefaceStyle) {
        this.color = color;
        this.typefaceStyle = typefaceStyle;
    }
}
