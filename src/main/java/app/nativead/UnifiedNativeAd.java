package app.nativead;

/** A unified native ad; its listener is handed to a native ad loader ({@code AdLoaderBuilder.withUnifiedNativeAdListener}). */
public interface UnifiedNativeAd {

    /** Told when a unified native ad has loaded. */
    interface UnifiedNativeAdListener {
    }
}
