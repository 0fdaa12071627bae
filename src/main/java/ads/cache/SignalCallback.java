package ads.cache;

/** The request details handed to a {@link SignalBuilder}, taken from a {@link RequestInfoBuilder}. */
public final class SignalCallback {
    public final String adFormat;

    public SignalCallback(RequestInfoBuilder builder, Object unused) {
        this.adFormat = builder.adFormat;
    }
}
