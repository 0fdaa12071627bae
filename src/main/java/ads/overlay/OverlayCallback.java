/*
 * Reports launch outcomes: a result code for URIs, a boolean for intents.
 */
package ads.overlay;

public interface OverlayCallback {
    void onResultCode(int resultCode);
    void onFinished(boolean result);
}
