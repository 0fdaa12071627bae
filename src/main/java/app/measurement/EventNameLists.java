package app.measurement;

/**
 * Event names that MeasurementUtils treats specially: reserved names (apart from the exceptions)
 * are refused from the app, nestedParamEvents may carry bundle arrays. The tree carries no entries
 * for them, so no name is reserved and no event may nest.
 */
public final class EventNameLists {
    public static final String[] reserved = {};
    public static final String[] reservedExceptions = {};
    public static final String[] nestedParamEvents = {};
}
