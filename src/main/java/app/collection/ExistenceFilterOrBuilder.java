/*
 * Protobuf accessors shared by message and builder; hasUnchangedNames reports whether that field
 * is set.
 */
package app.collection;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExistenceFilterOrBuilder extends MessageLiteOrBuilder {
    int getTargetId();

    int getCount();

    boolean hasUnchangedNames();

    BloomFilter getUnchangedNames();
}
