/*
 * Protobuf lite message holding a repeated list of Value entries and one boolean flag. The static
 * helpers forward to instance mutators, and the nested builder calls copyOnWrite before each of
 * them, so it edits its own copy of the message. The values list starts as the runtime's shared
 * empty list and becomes a mutable copy only on its first write. The protobuf runtime reaches this
 * class through dynamicMethod, which supplies the default instance, new builders, the lazily
 * created parser and the field layout.
 */
package app.collection;

import com.google.protobuf.Parser;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ValueBatch extends com.google.protobuf.GeneratedMessageLite<ValueBatch, ValueBatch.ValueBatchBuilder>
        implements ValueBatchOrBuilder {
    /**
     * Field numbers on the wire: the flag is field 2 and the value list is field 1.
     */
    public static final int BEFORE_FIELD_NUMBER = 2;
    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as the prototype for builders and parsers; the static block
     * registers it with the runtime so lookups by class find it.
     */
    private static final ValueBatch DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<ValueBatch> PARSER;

    static {
        ValueBatch defaultInstance = new ValueBatch();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ValueBatch.class, defaultInstance);
    }

    /**
     * Defaults to false, the protobuf default for a bool, which resetBefore restores.
     */
    private boolean before_;
    /**
     * Starts as the shared immutable empty list; ensureValuesMutable swaps in a mutable copy
     * before any write, so the shared list is never modified.
     */
    private com.google.protobuf.Internal.ProtobufList<Value> values_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    public static ValueBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static forwarders mutate the given message in place without copying it; the builder
     * calls copyOnWrite first, so the message it passes is its own copy.
     */
    public static void setValueAt(ValueBatch valueBatch, int index, Value value) {
        valueBatch.setValueAtIndex(index, value);
    }

    public static void addValue(ValueBatch valueBatch, Value value) {
        valueBatch.addValueInternal(value);
    }

    public static void insertValue(ValueBatch valueBatch, int index, Value value) {
        valueBatch.insertValueInternal(index, value);
    }

    public static void addAllValues(ValueBatch valueBatch, Iterable<? extends Value> iterable) {
        valueBatch.addAllValuesInternal(iterable);
    }

    public static void clearValues(ValueBatch valueBatch) {
        valueBatch.resetValues();
    }

    public static void removeValues(ValueBatch valueBatch, int index) {
        valueBatch.removeValuesInternal(index);
    }

    public static void setBefore(ValueBatch valueBatch, boolean value) {
        valueBatch.setBeforeInternal(value);
    }

    public static void clearBefore(ValueBatch valueBatch) {
        valueBatch.resetBefore();
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ValueBatch getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The new builder starts from the empty default instance.
     */
    public static ValueBatchBuilder newBuilder() {
        return (ValueBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts with the contents of valueBatch; its later writes go to a copy, so
     * valueBatch itself is left unchanged.
     */
    public static ValueBatchBuilder newBuilderFrom(ValueBatch valueBatch) {
        return (ValueBatchBuilder) DEFAULT_INSTANCE.createBuilder(valueBatch);
    }

    /**
     * Each parse method reads one whole message, using the default instance as the prototype;
     * malformed input fails with InvalidProtocolBufferException.
     */
    public static ValueBatch parseFromStream(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * The registry lets extension fields be recognised while parsing; otherwise this matches the
     * plain variant.
     */
    public static ValueBatch parseFromStreamExtensions(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueBatch parseFromByteString(com.google.protobuf.ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ValueBatch parseFromByteStringExtensions(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ValueBatch parseFromCodedStream(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValueBatch parseFromCodedStreamExtensions(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream; at end of stream it returns null.
     */
    public static ValueBatch parseDelimitedFromStream(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueBatch parseDelimitedFromStreamExtensions(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueBatch parseFromByteBuffer(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ValueBatch parseFromByteBufferExtensions(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ValueBatch parseFromBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueBatch parseFromBytesExtensions(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser that dynamicMethod creates once on GET_PARSER.
     */
    public static Parser<ValueBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the internal list itself, not a copy; the builder wraps it as unmodifiable before
     * handing it out.
     */
    @Override // app.collection.ValueBatchOrBuilder
    public List<Value> getValuesList() {
        return this.values_;
    }

    /**
     * Throws IndexOutOfBoundsException unless index is in 0..getValuesCount()-1.
     */
    @Override // app.collection.ValueBatchOrBuilder
    public Value getValues(int index) {
        return this.values_.get(index);
    }

    /**
     * Makes the list mutable, then appends every element in iteration order.
     */
    public final void addAllValuesInternal(Iterable<? extends Value> iterable) {
        ensureValuesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.values_);
    }

    /**
     * The null check runs before ensureValuesMutable, so a rejected value leaves the list
     * untouched; an index equal to the size appends at the end.
     */
    public final void insertValueInternal(int index, Value value) {
        Objects.requireNonNull(value);
        ensureValuesMutable();
        this.values_.add(index, value);
    }

    /**
     * A null value is rejected before the list is copied; otherwise the value is appended at the
     * end.
     */
    public final void addValueInternal(Value value) {
        Objects.requireNonNull(value);
        ensureValuesMutable();
        this.values_.add(value);
    }

    public final void resetBefore() {
        this.before_ = false;
    }

    /**
     * Replaces the list instead of clearing it, so a list shared with another message is never
     * emptied; the next write makes a fresh mutable copy.
     */
    public final void resetValues() {
        this.values_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Copy on first write: an unmodifiable list, such as the shared empty one, is replaced by a
     * mutable copy with the same elements, while an already mutable list is kept, so repeated
     * writes copy at most once.
     */
    public final void ensureValuesMutable() {
        com.google.protobuf.Internal.ProtobufList<Value> list = this.values_;
        if (!list.isModifiable()) {
            this.values_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
    }

    /**
     * Gives the same element as getValues, typed as its read-only OrBuilder view.
     */
    public ValueOrBuilder getValuesOrBuilder(int index) {
        return this.values_.get(index);
    }

    public List<? extends ValueOrBuilder> getValuesOrBuilderList() {
        return this.values_;
    }

    @Override // app.collection.ValueBatchOrBuilder
    public int getValuesCount() {
        return this.values_.size();
    }

    /**
     * Later elements shift down by one; with three values, removing index 0 moves the old indexes
     * 1 and 2 to 0 and 1.
     */
    public final void removeValuesInternal(int index) {
        ensureValuesMutable();
        this.values_.remove(index);
    }

    public final void setBeforeInternal(boolean value) {
        this.before_ = value;
    }

    /**
     * Replaces an existing element; unlike insert, an index equal to the size throws.
     */
    public final void setValueAtIndex(int index, Value value) {
        Objects.requireNonNull(value);
        ensureValuesMutable();
        this.values_.set(index, value);
    }

    @Override // app.collection.ValueBatchOrBuilder
    public boolean getBefore() {
        return this.before_;
    }

    /**
     * Builder around a working ValueBatch; each mutator calls copyOnWrite before delegating to the
     * static forwarders, so a message that build already returned is not changed by later edits.
     */
    public static final class ValueBatchBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ValueBatch, ValueBatchBuilder>
            implements ValueBatchOrBuilder {
        public ValueBatchBuilder() {
            super(ValueBatch.getDefaultInstance());
        }

        /**
         * Wraps the list as unmodifiable so callers cannot change the instance without going
         * through copyOnWrite.
         */
        @Override // app.collection.ValueBatchOrBuilder
        public List<Value> getValuesList() {
            return Collections.unmodifiableList(((ValueBatch) instance).getValuesList());
        }

        @Override // app.collection.ValueBatchOrBuilder
        public Value getValues(int index) {
            return instance.getValues(index);
        }

        public ValueBatchBuilder addAllValues(Iterable<? extends Value> iterable) {
            copyOnWrite();
            ValueBatch.addAllValues(instance, iterable);
            return this;
        }

        /**
         * The nested builder is built at call time, so later changes to that builder do not reach
         * this list.
         */
        public ValueBatchBuilder addValues(int index, Value.Builder builder) {
            copyOnWrite();
            ValueBatch.insertValue(instance, index, builder.build());
            return this;
        }

        public ValueBatchBuilder addValues(int index, Value value) {
            copyOnWrite();
            ValueBatch.insertValue(instance, index, value);
            return this;
        }

        public ValueBatchBuilder addValues(Value.Builder builder) {
            copyOnWrite();
            ValueBatch.addValue(instance, builder.build());
            return this;
        }

        public ValueBatchBuilder addValues(Value value) {
            copyOnWrite();
            ValueBatch.addValue(instance, value);
            return this;
        }

        /**
         * Sets the flag back to false; clearValues likewise swaps the list for the shared empty
         * one.
         */
        public ValueBatchBuilder clearBefore() {
            copyOnWrite();
            ValueBatch.clearBefore(instance);
            return this;
        }

        public ValueBatchBuilder clearValues() {
            copyOnWrite();
            ValueBatch.clearValues(instance);
            return this;
        }

        /**
         * Same index rules as List.remove: anything outside 0..count-1 throws.
         */
        public ValueBatchBuilder removeValues(int index) {
            copyOnWrite();
            ValueBatch.removeValues(instance, index);
            return this;
        }

        @Override // app.collection.ValueBatchOrBuilder
        public int getValuesCount() {
            return instance.getValuesCount();
        }

        public ValueBatchBuilder setBefore(boolean value) {
            copyOnWrite();
            ValueBatch.setBefore(instance, value);
            return this;
        }

        /**
         * Builds the nested builder now and replaces the element at index, which must already
         * exist.
         */
        public ValueBatchBuilder setValues(int index, Value.Builder builder) {
            copyOnWrite();
            ValueBatch.setValueAt(instance, index, builder.build());
            return this;
        }

        public ValueBatchBuilder setValues(int index, Value value) {
            copyOnWrite();
            ValueBatch.setValueAt(instance, index, value);
            return this;
        }

        @Override // app.collection.ValueBatchOrBuilder
        public boolean getBefore() {
            return instance.getBefore();
        }
    }

    /**
     * The single entry point the protobuf runtime calls for per-type behaviour, chosen by method.
     */
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ValueBatch> parser;
        switch (method) {
            // Always reports the message as initialized (byte 1), and ignores the request to store
            // that state.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Field layout for the runtime: the object array pairs the repeated field with its
            // element class Value, and its other entries come from the helper call.
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Value.class,
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")});
            case NEW_MUTABLE_INSTANCE:
                return new ValueBatch();
            case NEW_BUILDER:
                return new ValueBatchBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: a fast path without the lock, then a second read under the
            // class lock, so only one parser is created and stored.
            case GET_PARSER:
                parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ValueBatch.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            // Any other request kind is unsupported and throws.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
