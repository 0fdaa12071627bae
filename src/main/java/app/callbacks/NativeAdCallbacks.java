package app.callbacks;

/** The listeners a native ad loader is given for a native ad ({@code AdLoaderBuilder.forNativeAd}). */
public interface NativeAdCallbacks {

    /** Told when a native ad has loaded. */
    interface NativeAdLoadedListener {
    }

    /** Told when a native ad fails (optional). */
    interface NativeAdErrorListener {
    }
}
