package app.format;

/** Appends two values, each followed by its separator, to a message being built. */
public final class Appender {
    private Appender() {
    }

    public static void appendPair(StringBuilder sb, String first, String firstSeparator, String second, String secondSeparator) {
        sb.append(first);
        sb.append(firstSeparator);
        sb.append(second);
        sb.append(secondSeparator);
    }
}
