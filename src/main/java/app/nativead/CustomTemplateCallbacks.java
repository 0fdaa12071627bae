package app.nativead;

/** The listeners a native ad loader is given for a custom template ad ({@code AdLoaderBuilder.forCustomTemplateAd}). */
public interface CustomTemplateCallbacks {

    /** Told when a custom template ad has loaded. */
    interface CustomTemplateAdLoadedListener {
    }

    /** Told when a custom template ad fails (optional). */
    interface CustomTemplateErrorListener {
    }
}
