package ads.overlay;

/**
 * Size and padding (in dp) of the overlay's close button, filled by AdOverlayActivity and read by
 * CloseButtonOverlay.
 */
public final class CloseButtonOptions {
    public int size;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
}
