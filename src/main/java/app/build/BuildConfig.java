package app.build;

public final class BuildConfig {
    public final static String BUILD_TYPE = "release";
    public final static String APPLICATION_ID = "com.facebook.share";
    public final static boolean DEBUG = false;
}
