/*
 * Read-only view of a record, shared by its message and builder: single string fields, the
 * repeated aliases and tags lists, and an int version. Each string accessor has a ByteString twin
 * that returns the field's encoded bytes instead of a decoded String. Repeated fields are read
 * either as a whole list or by index, where a valid index runs from 0 to count minus one.
 */
package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RecordOrBuilder extends
        MessageLiteOrBuilder {

    String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();

    String getSummary();
    com.google.protobuf.ByteString
        getSummaryBytes();

    List<String>
        getAliasesList();
    int getAliasesCount();
    String getAliases(int index);
    com.google.protobuf.ByteString
        getAliasesBytes(int index);

    List<String>
        getTagsList();
    int getTagsCount();
    String getTags(int index);
    com.google.protobuf.ByteString
        getTagsBytes(int index);

    String getDescription();
    com.google.protobuf.ByteString
        getDescriptionBytes();

    int getVersion();

    String getAlias();
    com.google.protobuf.ByteString
        getAliasBytes();

    String getOwner();
    com.google.protobuf.ByteString
        getOwnerBytes();

    String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    String getLocation();
    com.google.protobuf.ByteString
        getLocationBytes();

    String getCategory();
    com.google.protobuf.ByteString
        getCategoryBytes();
}
