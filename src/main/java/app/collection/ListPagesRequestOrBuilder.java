package app.collection;

public interface ListPagesRequestOrBuilder
extends com.google.protobuf.o2_2 {

    com.google.protobuf.v_2 getParentBytes();

    String getPageToken();

    com.google.protobuf.v_2 getPageTokenBytes();

    String getParent();

    int getPageSize();
}
