package app.ads2;

/** Listener for the result of an ads-service registration: an error, or a result that may be null. */
public interface AdCallback {
    void onResult(AdErrorInfo error);

    void onError(AdErrorInfo error);
}
