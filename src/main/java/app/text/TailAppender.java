package app.text;

/** Appends the last two values of a message, each followed by its separator, and returns the message. */
public final class TailAppender {
    private TailAppender() {
    }

    public static String appendTail(StringBuilder sb, String first, String firstSeparator, String second, String secondSeparator) {
        sb.append(first);
        sb.append(firstSeparator);
        sb.append(second);
        sb.append(secondSeparator);
        return sb.toString();
    }
}
