/*
 * Protobuf accessors shared by message and builder; getValues takes indexes 0 to
 * getValuesCount()-1.
 */
package app.collection;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValueBatchOrBuilder extends MessageLiteOrBuilder {
    List<Value> getValuesList();

    Value getValues(int index);

    int getValuesCount();

    boolean getBefore();
}
