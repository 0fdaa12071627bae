package app.measurement;

/**
 * The table EventFormatter maps names through for debug logs (NAMES[i] shows as
 * DISPLAY_NAMES[i]). The tree carries no entries for it, so every name is logged as it is.
 */
public final class ParamNames {
    public static final String[] NAMES = {};
    public static final String[] DISPLAY_NAMES = {};
}
