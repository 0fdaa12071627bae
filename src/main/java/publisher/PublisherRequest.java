package publisher;

/** An Ad Manager publisher request that an ad request may carry; the app's requests carry none. */
public final class PublisherRequest {
}
