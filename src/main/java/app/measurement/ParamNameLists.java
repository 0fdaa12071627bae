package app.measurement;

/**
 * Parameter names that MeasurementUtils treats specially: uncounted ones do not count toward the
 * parameter limit, nestedAllowed ones may hold bundle arrays. The tree carries no entries for
 * them, so every parameter counts and none may nest.
 */
public final class ParamNameLists {
    public static final String[] uncounted = {};
    public static final String[] nestedAllowed = {};
}
