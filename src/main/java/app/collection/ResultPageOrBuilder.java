package app.collection;

import java.util.List;

public interface ResultPageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The collectionCount.
     */
    int getCollectionCount();

    /**
     * @return The metadata.
     */
    ProtoEnums getMetadata();

    List<CollectionItem.Entry>
    getItemsList();

    CollectionItem.Entry getItemAt(int index);

    /**
     * @return The status.
     */
    CollectionItem.Kind getStatus();

    /**
     * @return The hasNextPage.
     */
    boolean hasNextPage();
}
