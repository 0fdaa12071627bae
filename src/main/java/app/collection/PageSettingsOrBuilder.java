package app.collection;

import com.google.protobuf.e4_2;

public interface PageSettingsOrBuilder
extends com.google.protobuf.o2_2 {

    boolean hasEnabled();

    e4_2 getUnknownFields();

    boolean hasTimeout();

    com.google.protobuf.v_2 getNameBytes();

    CollectionConfig getMode();

    int getRetryCount();
}
