package android.support.v4.media;

/** String-concatenation helper of the compiled app: starts a builder with the given text. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String first) {
        return new StringBuilder(first);
    }
}
