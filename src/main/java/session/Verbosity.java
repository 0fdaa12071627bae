package session;

import com.google.protobuf.Internal;

/** The verbosity levels a session's settings list (proto enum; unknown numbers read as UNRECOGNIZED). */
public enum Verbosity implements Internal.EnumLite {
    NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1),
    UNRECOGNIZED(-1);

    private final int value;

    Verbosity(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Verbosity fromNumber(int number) {
        switch (number) {
            case 0:
                return NONE;
            case 1:
                return GAUGES_AND_SYSTEM_EVENTS;
            default:
                return null;
        }
    }

    /** The verifier the message info uses to accept known numbers only. */
    public static Internal.EnumVerifier getDescriptor() {
        return number -> fromNumber(number) != null;
    }
}
