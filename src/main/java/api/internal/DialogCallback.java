package api.internal;

/** Told when the services package was added or replaced, for a dialog waiting on it. */
public interface DialogCallback {
    void onPackageEvent();
}
