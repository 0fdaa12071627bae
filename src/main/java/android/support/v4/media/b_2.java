package android.support.v4.media;

/** String-concatenation helper of the compiled app: appends two values to a builder and returns the text. */
public final class b_2 {
    private b_2() {
    }

    public static String a(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
