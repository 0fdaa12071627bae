/*
 * Read accessors shared by a lite protobuf section message and its builder; the kind comes as a
 * Page.PageKind enum value.
 */
package app.description;

public interface SectionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  com.google.protobuf.ByteString
      getTagBytes();

  com.google.protobuf.ByteString
      getSummaryBytes();

  String getSummary();

  com.google.protobuf.ByteString
      getKindBytes();

  Page.PageKind getKind();

  String getTag();

  String getKindName();
}
