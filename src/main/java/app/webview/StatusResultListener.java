package app.webview;

/**
 * One of the process-wide ad services that AdServices builds and hands out through getLocationProvider(); nothing in the bundled code reads from it, so it holds no state.
 */
public final class StatusResultListener {
    public StatusResultListener() {
    }
}
