/*
 * Declares the one read accessor, for the transaction bytes, that TransactionMessage and its
 * Builder share.
 */
package app.collection;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TransactionOrBuilder extends MessageLiteOrBuilder {
    ByteString getTransaction();
}
