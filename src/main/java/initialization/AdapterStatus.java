package initialization;

/** Name under which the initializer refers to one adapter's {@link InitializationStatus}. */
public interface AdapterStatus extends InitializationStatus {
}
