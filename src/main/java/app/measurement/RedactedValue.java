package app.measurement;

/**
 * A string marked by Logger.wrapSensitive; formatArg prints it through getValue.
 */
public final class RedactedValue {
    public final String value;

    public RedactedValue(String value) {
        this.value = value;
    }

    public static String getValue(RedactedValue redacted) {
        return redacted.value;
    }
}
