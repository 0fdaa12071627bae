package android.support.v4.media;

/** String-concatenation helper of the compiled app: joins three values as text. */
public final class l_2 {
    private l_2() {
    }

    public static String a(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
