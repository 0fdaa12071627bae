/*
 * Read accessors shared by a protobuf message and its builder: one label and an indexed list of
 * names, each also readable as raw ByteString bytes.
 */
package app.collection;

import java.util.List;

public interface ResultMapper extends com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getNameBytes(int index);

    String getLabel();

    String getName(int index);

    int getNameCount();

    List<String> getNameList();

    com.google.protobuf.ByteString getLabelBytes();
}
