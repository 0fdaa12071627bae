package config;

/**
 * Settings of the app's web services. Every address points at ServerConfig.baseUrl; image paths
 * that the services return are relative to it.
 */
public final class ApiConfig {

    public static final String BASE_URL = ServerConfig.baseUrl;

    public static final String IMAGE_BASE_URL = ServerConfig.baseUrl;

    public static final String galleryPath = ServerConfig.baseUrl;

    // Length of the free trial, in seconds (7 days).
    public static final long TRIAL_DURATION = 7 * 24 * 60 * 60;

    // Seconds between the purchase prompts shown during the trial (one day).
    public static final long PROMPT_INTERVAL = 24 * 60 * 60;

    // Key and playlist of the video services; settings, empty unless given.
    public static final String developerKey = System.getProperty("dtp.youtube.key", "");

    public static final String playlistId = System.getProperty("dtp.youtube.playlist", "");

    private ApiConfig() {
    }
}
