package app.ads2;

/**
 * The ad formats a signal request names ({@code ClickSignalHandler} asks for BANNER signals when a
 * web view is registered; the other formats reach it as names).
 */
public enum DrumDatabase {
    BANNER
}
