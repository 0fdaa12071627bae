package app.ads;

/**
 * A listener which gets called when an ad has been clicked.
 */
public interface AdClickListener {
    /**
     * Called when an ad has been clicked.
     */
    void onAdClicked();
}
