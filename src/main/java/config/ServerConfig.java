package config;

/**
 * Where the app's web services live. The address is a setting: the system property
 * {@code dtp.server.url} (the stub server in stubs/server sets it when it starts), by default this
 * machine.
 */
public final class ServerConfig {

    public static final String baseUrl = System.getProperty("dtp.server.url", "http://127.0.0.1:8089/");

    // The promotion/trial service and the video list service are served under the same address.
    public static final String promoUrl = baseUrl + "promo/";

    public static final String youtubeUrl = baseUrl + "youtube/v3/";

    private ServerConfig() {
    }
}
