package app.ads.overlay;

/**
 * One of the process-wide ad services that AdServices builds and hands out through getMediaCache(); nothing in the bundled code reads from it, so it holds no state.
 */
public final class OverlayConfig {
    public OverlayConfig() {
    }
}
