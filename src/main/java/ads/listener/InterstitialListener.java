/*
 * Extends the shared ad events with a load callback that takes no arguments.
 */
package ads.listener;

@Deprecated
public interface InterstitialListener extends AdEventListener {
    void onAdLoaded();
}
