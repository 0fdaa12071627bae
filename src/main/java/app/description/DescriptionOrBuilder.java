package app.description;

/** Read access shared by Description and its Builder. */
public interface DescriptionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string description = 2;</code>
   * @return The description.
   */
  String getDescription();

  /**
   * <code>string description = 2;</code>
   * @return The bytes for description.
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();
}
