package extras;

/** Extras an ad network adapter attaches to an ad request. */
public interface NetworkExtras {
}
