package app.ads.overlay;

/**
 * One of the process-wide ad services that AdServices builds and hands out through getRateLimiter(); nothing in the bundled code reads from it, so it holds no state.
 */
public final class OverlayMonitor {
    public OverlayMonitor() {
    }
}
