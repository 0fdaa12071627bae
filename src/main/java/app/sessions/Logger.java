/*
 * Immutable value of four strings describing the app's package, set once in the constructor and
 * handed back as given by the getters, with no validation.
 */
package app.sessions;

/** The Android package of the app, as SessionsEncoderConfig writes it. */
public final class Logger {
    private final String packageName;
    private final String versionName;
    private final String buildVersion;
    private final String manufacturer;

    /**
     * Argument order matters here, because all four parameters are strings: the two version
     * strings sit between the package name and the manufacturer.
     */
    public Logger(String packageName, String versionName, String buildVersion, String manufacturer) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.buildVersion = buildVersion;
        this.manufacturer = manufacturer;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final String getBuildVersion() {
        return buildVersion;
    }

    public final String getManufacturer() {
        return manufacturer;
    }
}
