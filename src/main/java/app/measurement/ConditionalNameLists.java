package app.measurement;

/**
 * Names a conditional user property may not trigger on. The tree carries no entries for them.
 */
public final class ConditionalNameLists {
    public static final String[] reserved = {};
}
