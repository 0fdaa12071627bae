package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionedIdOrBuilder extends MessageLiteOrBuilder {

    /**
     * <CODE>string id = 1;</CODE>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString getIdBytes();

    String getId();

    /**
     * <CODE>string version = 2;</CODE>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString getVersionBytes();

    String getVersion();
}
