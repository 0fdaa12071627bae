/*
 * Callback interface through which an overlay reports its lifecycle changes, plus numbered events,
 * to a listener.
 */
package ads.overlay;

public interface OverlayListener {
    void onOverlayClosed();

    void onOverlayDestroyed();

    void onOverlayOpened();

    void onOverlayPaused();

    void onOverlayResumed();

    void onOverlayEvent(int eventType);
}
