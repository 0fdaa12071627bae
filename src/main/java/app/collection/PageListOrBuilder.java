/*
 * Read-only view of a page list: its page settings by index or as a list, the next-token presence
 * and unknown fields.
 */
package app.collection;

import com.google.protobuf.UnknownFieldSetLite;

import java.util.List;

public interface PageListOrBuilder
extends com.google.protobuf.MessageLiteOrBuilder {

    int getPagesCount();

    boolean hasNextPageToken();

    PageSettings getPages(int n);

    List<PageSettings> getPagesList();

    UnknownFieldSetLite getUnknownFields();
}
