package text;

/** Joins five values as text. */
public final class LikeClauseBuilder {
    private LikeClauseBuilder() {
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }
}
