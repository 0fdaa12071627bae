package o0;

/** String-concatenation helper of the compiled app: joins five values as text. */
public final class s_2 {
    private s_2() {
    }

    public static String a(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }
}
