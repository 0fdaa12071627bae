/*
 * Read accessors shared by a lite protobuf document message and its builder: five string fields,
 * each also readable as bytes, and a repeated list of pages.
 */
package app.description;

import java.util.List;

public interface DocumentOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * The index runs from zero to getPagesCount() minus one.
   */
  Page getPages(int index);

  List<Page> 
      getPagesList();

  String getTitle();
      
  String getAuthor();
      
  com.google.protobuf.ByteString
      getTitleBytes();

  int getPagesCount();

  com.google.protobuf.ByteString
      getAuthorBytes();

  com.google.protobuf.ByteString
      getDescriptionBytes();

  String getId();

  String getDescription();

  String getLanguage();

  com.google.protobuf.ByteString
      getLanguageBytes();

  com.google.protobuf.ByteString
      getIdBytes();
}
