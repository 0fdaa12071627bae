package banner;

/**
 * Asked by ShouldDelayBannerStub whether a banner's rendering should wait; the Runnable renders it.
 */
public interface BannerDelegate {
    boolean shouldDelayBannerRendering(Runnable renderer);
}
