package listeners;

/** Told when the metadata of a loaded ad changes. */
public interface AdMetadataListener {
    void onAdMetadataChanged();
}
