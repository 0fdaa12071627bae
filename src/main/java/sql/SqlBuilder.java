package sql;

/** Joins three values as text (a condition or message built around one value). */
public final class SqlBuilder {
    private SqlBuilder() {
    }

    public static String concat(Object prefix, Object value, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }
}
