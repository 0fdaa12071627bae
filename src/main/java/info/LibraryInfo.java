package info;

/** Version of the bundled services client library. */
public final class LibraryInfo {
    public static final int versionCode = 12451000;

    private LibraryInfo() {
    }
}
