package app.datatransport;

public final class BuildConfig {

  public static final boolean isDebug = false;
  public static final String packageName = "com.google.firebase.datatransport";
  public static final String buildType = "release";
  public static final String version = "18.1.8";
}
