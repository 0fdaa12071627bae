package app.collection;

import com.google.protobuf.e4_2;

import java.util.List;

public interface PageListOrBuilder
extends com.google.protobuf.o2_2 {

    int getPagesCount();

    boolean hasNextPageToken();

    PageSettings getPages(int n);

    List<PageSettings> getPagesList();

    e4_2 getUnknownFields();
}
