/*
 * Read-only view shared by Span and its Builder: presence checks and getters for the low and high
 * fields.
 */
package span;

import com.google.protobuf.MessageLiteOrBuilder;

import model.ParamKeyIterator;

public interface SpanOrBuilder extends MessageLiteOrBuilder {
    boolean hasHigh();

    ParamKeyIterator getHigh();

    boolean hasLow();

    ParamKeyIterator getLow();
}
