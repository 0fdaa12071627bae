package info;

/** The app-set id and its scope handed to the caller of an app-set id request. */
public final class AppSetInfoResult {
    private final String id;
    private final int scope;

    public AppSetInfoResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final String getId() {
        return id;
    }

    public final int getScope() {
        return scope;
    }
}
