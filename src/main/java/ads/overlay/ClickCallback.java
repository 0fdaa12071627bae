/*
 * Callback fired after an intent or URI launch has gone through.
 */
package ads.overlay;

public interface ClickCallback {
    void onComplete();
}
