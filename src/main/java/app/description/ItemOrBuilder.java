/*
 * Read accessors for an item's label, as a string or as bytes.
 */
package app.description;

public interface ItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getLabel();

  com.google.protobuf.ByteString
      getLabelBytes();
}
