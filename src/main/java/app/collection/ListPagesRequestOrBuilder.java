/*
 * Read-only view of the request's parent, page token and page size, shared by message and builder.
 */
package app.collection;

public interface ListPagesRequestOrBuilder
extends com.google.protobuf.MessageLiteOrBuilder {

    com.google.protobuf.ByteString getParentBytes();

    String getPageToken();

    com.google.protobuf.ByteString getPageTokenBytes();

    String getParent();

    int getPageSize();
}
