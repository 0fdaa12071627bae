/*
 * Turns a config value into an integer error code: a decimal number is used as it stands, and any
 * other text is looked up by name in CODES.
 */
package parsing;

import java.util.HashMap;
import java.util.Map;

/** Reads a split install error code from the local testing config: a number or a code's name. */
public final class ColorParser {
    /**
     * The names map to the codes 0, -1 through -15 and -100; the lookup is exact and
     * case-sensitive.
     */
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        CODES.put("NO_ERROR", 0);
        CODES.put("ACTIVE_SESSIONS_LIMIT_EXCEEDED", -1);
        CODES.put("MODULE_UNAVAILABLE", -2);
        CODES.put("INVALID_REQUEST", -3);
        CODES.put("SESSION_NOT_FOUND", -4);
        CODES.put("API_NOT_AVAILABLE", -5);
        CODES.put("NETWORK_ERROR", -6);
        CODES.put("ACCESS_DENIED", -7);
        CODES.put("INCOMPATIBLE_WITH_EXISTING_SESSION", -8);
        CODES.put("SERVICE_DIED", -9);
        CODES.put("INSUFFICIENT_STORAGE", -10);
        CODES.put("SPLITCOMPAT_VERIFICATION_ERROR", -11);
        CODES.put("SPLITCOMPAT_EMULATION_ERROR", -12);
        CODES.put("SPLITCOMPAT_COPY_ERROR", -13);
        CODES.put("PLAY_STORE_NOT_FOUND", -14);
        CODES.put("APP_NOT_OWNED", -15);
        CODES.put("INTERNAL_ERROR", -100);
    }

    private ColorParser() {
    }

    /** Throws IllegalArgumentException for a value that is neither. */
    public static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Integer code = CODES.get(value);
            if (code == null) {
                throw new IllegalArgumentException("Unknown error code: " + value);
            }
            return code;
        }
    }
}
