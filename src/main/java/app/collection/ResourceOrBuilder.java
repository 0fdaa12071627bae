package app.collection;

public interface ResourceOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * @return The title.
     */
    String getTitle();

    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * @return The parent.
     */
    String getParent();

    /**
     * @return The bytes for parent.
     */
    com.google.protobuf.ByteString
    getParentBytes();

    /**
     * @return Whether the state field is set.
     */
    boolean hasState();

    /**
     * @return The state.
     */
    CollectionState getState();

    /**
     * @return Whether the config field is set.
     */
    boolean hasConfig();

    /**
     * @return The config.
     */
    CollectionConfig getConfig();
}
