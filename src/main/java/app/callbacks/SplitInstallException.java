package app.callbacks;

/** A split install request failed with the given error code. */
public final class SplitInstallException extends RuntimeException {
    private final int errorCode;

    public SplitInstallException(int errorCode) {
        super(String.format("Split Install Error(%d)", errorCode));
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
