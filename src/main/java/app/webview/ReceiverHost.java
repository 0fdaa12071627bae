package app.webview;

/**
 * Marker argument of EnabledStateReceiver's constructor; AdWebUtils always passes null and the
 * receiver never reads it.
 */
public final class ReceiverHost {
    private ReceiverHost() {
    }
}
