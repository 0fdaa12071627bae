package app.ads2;

/** Listener for the result of an ads-service registration: an error, or a result that may be null. */
public interface AdCallback {
    void onResult(AdError error);

    void onError(AdError error);
}
