package android.support.v4.media;

/** String-concatenation helper of the compiled app: joins a text and a number. */
public final class c_2 {
    private c_2() {
    }

    public static String a(String text, int number) {
        return text + number;
    }
}
