package app.sessions;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.google.firebase.sessions";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.0";
}
