package app.callbacks;

/** The listener a native ad loader is given for app-install ads ({@code AdLoaderBuilder.withAppInstallAdListener}). */
public interface AppInstallAdCallbacks {

    /** Told when an app-install ad has loaded. */
    interface AppInstallAdListener {
    }
}
