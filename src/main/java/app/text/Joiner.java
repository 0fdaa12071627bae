package app.text;

/**
 * Appends each part to the given builder in order and returns the builder's text.
 */
public final class Joiner {
    public static String join(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
