/*
 * Read-only view of one page's settings: presence checks for enabled and timeout, the name as
 * bytes, mode, retry count and unknown fields.
 */
package app.collection;

import com.google.protobuf.UnknownFieldSetLite;

public interface PageSettingsOrBuilder
extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasEnabled();

    UnknownFieldSetLite getUnknownFields();

    boolean hasTimeout();

    com.google.protobuf.ByteString getNameBytes();

    CollectionConfig getMode();

    int getRetryCount();
}
