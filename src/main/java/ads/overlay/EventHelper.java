package ads.overlay;

/**
 * The overlay's page listener, handed to the web view client with zzA(); holds the overlay it reports to.
 */
public final class EventHelper {

    public final AdOverlayActivity overlay;

    public EventHelper(AdOverlayActivity overlay) {
        this.overlay = overlay;
    }
}
