package app.text;

/** Joins two values into one string (the code's outlined string concatenation). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String combine(Object first, Object second) {
        return concat(first, second);
    }

    public static String format(Object first, Object second) {
        return concat(first, second);
    }
}
