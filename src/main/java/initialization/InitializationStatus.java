package initialization;

/** Initialization state of one ad adapter. */
public interface InitializationStatus {
    enum InitializationState {
        NOT_READY,
        READY
    }

    InitializationState getInitializationState();

    String getDescription();

    int getLatency();
}
