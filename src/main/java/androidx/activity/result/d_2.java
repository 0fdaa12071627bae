package androidx.activity.result;

/** String-concatenation helper of the compiled app: starts a builder with three values. */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder a(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
