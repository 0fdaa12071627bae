package android.support.v4.media;

/** String-concatenation helper of the compiled app: joins a text and a number. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
