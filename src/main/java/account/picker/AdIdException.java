package account.picker;

/**
 * The services package cannot be used and the user cannot fix it; errorCode says why.
 */
public final class AdIdException extends Exception {
    public final int errorCode;

    public AdIdException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
