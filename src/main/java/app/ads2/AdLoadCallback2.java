package app.ads2;

/** Receives the paid events of a loaded ad. */
public interface AdLoadCallback2 {
    void onEvent(Measurement adValue);
}
