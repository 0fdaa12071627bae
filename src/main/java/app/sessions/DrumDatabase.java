/*
 * Immutable holder for the app-level fields of a session event: five strings plus a Logger, all
 * set once by the constructor and returned unchanged by the getters. No argument is checked, so a
 * null passed in comes back out as null.
 */
package app.sessions;

/** The app and device a session runs on, as SessionsEncoderConfig writes them. */
public final class DrumDatabase {
    private final String appId;
    private final String deviceModel;
    private final String sdkVersion;
    private final String osVersion;
    private final String logEnvironment;
    /**
     * Package details are kept as a nested object rather than flattened into the fields above.
     */
    private final Logger applicationInfo;

    public DrumDatabase(String appId, String deviceModel, String sdkVersion, String osVersion, String logEnvironment, Logger applicationInfo) {
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
        this.logEnvironment = logEnvironment;
        this.applicationInfo = applicationInfo;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getDeviceModel() {
        return deviceModel;
    }

    public final String getSdkVersion() {
        return sdkVersion;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getLogEnvironment() {
        return logEnvironment;
    }

    public final Logger getApplicationInfo() {
        return applicationInfo;
    }
}
