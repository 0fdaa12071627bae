package android.support.v4.media;

/** String-concatenation helper of the compiled app: starts a builder with two values. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder a(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
