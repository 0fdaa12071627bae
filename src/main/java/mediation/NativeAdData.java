package mediation;

/**
 * A native ad loaded by a mediated custom event, handed from NativeListener on to AdCreatorHost.
 */
public interface NativeAdData {
}
