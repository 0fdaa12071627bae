/*
 * Immutable record of an integer code, a string label and a long timestamp; the create factory
 * does the same as the constructor.
 */
package app.ads2;

import app.annotations.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Measurement {
    public final int code;
    public final String label;
    public final long timestamp;

    public Measurement(int code, String label, long timestamp) {
        this.code = code;
        this.label = label;
        this.timestamp = timestamp;
    }

    @NonNull
    public static Measurement create(int code, @NonNull String label, long timestamp) {
        return new Measurement(code, label, timestamp);
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Source-retained, so it is gone after compilation; nothing here checks code against its
     * constants 0 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
        int LEVEL_0 = 0;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
    }
}
