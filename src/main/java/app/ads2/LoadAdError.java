package app.ads2;

/** Why an ad request failed: the code is one of AdRequest's ERROR_CODE_* values. */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
