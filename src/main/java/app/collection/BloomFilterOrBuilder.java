/*
 * Protobuf accessors shared by message and builder; hasBits reports whether bits is set.
 */
package app.collection;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BloomFilterOrBuilder extends MessageLiteOrBuilder {
    boolean hasBits();

    BitSequence getBits();

    int getHashCount();
}
