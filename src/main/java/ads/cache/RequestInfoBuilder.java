package ads.cache;

/** Collects the request's details (its ad format) for a {@link SignalCallback}. */
public final class RequestInfoBuilder {
    public String adFormat;

    public RequestInfoBuilder setAdFormat(String adFormat) {
        this.adFormat = adFormat;
        return this;
    }
}
