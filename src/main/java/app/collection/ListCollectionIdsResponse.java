/*
 * Holds a protobuf-lite message with two fields: field 1, a repeated list of collection ID
 * strings, and field 2, a next-page token string. Both are read through the ResultMapper name and
 * label accessors. The nested Builder changes a message by calling copyOnWrite and then the static
 * builder* entry points, which forward to the message's own setters. The list starts as the
 * library's shared immutable empty list and is replaced by a mutable copy before its first change.
 * Every parse overload passes DEFAULT_INSTANCE to the protobuf runtime, which calls back into
 * dynamicMethod to get new instances, builders, the schema and the parser.
 */
package app.collection;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListCollectionIdsResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ListCollectionIdsResponse, ListCollectionIdsResponse.Builder> implements
        ResultMapper {
    /**
     * A new instance points at the shared empty list instead of making its own.
     * ensureCollectionIdsIsMutable swaps in a private copy before the first write.
     */
    public ListCollectionIdsResponse() {
        collectionIds_ = emptyProtobufList();
    }

    /**
     * Field numbers are the wire tags, so changing one breaks compatibility with data already
     * encoded.
     */
    public static final int COLLECTION_IDS_FIELD_NUMBER = 1;
    /**
     * May hold the shared empty list or a mutable copy. Never modify it directly: call
     * ensureCollectionIdsIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<String> collectionIds_;

    /**
     * @return A list containing the collectionIds.
     */
    @Override
    public List<String>
    getNameList() {
        // Returns the stored list itself, not a copy. A caller's reference sees later adds while
        // the same list is kept, but it goes stale once clearCollectionIds or
        // ensureCollectionIdsIsMutable replaces the field.
        return collectionIds_;
    }

    /**
     * @return The count of collectionIds.
     */
    @Override
    public int getNameCount() {
        return collectionIds_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The collectionIds at the given index.
     */
    @Override
    public String getName(int index) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        return collectionIds_.get(index);
    }

    /**
     * @param index The index of the value to return.
     * @return The bytes of the collectionIds at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes(int index) {
        // Encodes the string again on every call, returning a new ByteString each time. For
        // example, "ab" gives 2 bytes and "é" gives 2 bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(
                collectionIds_.get(index));
    }

    /**
     * @param index The index to set the value at.
     * @param value The collectionIds to set.
     */
    public final void setCollectionIdAt(
            int index, String value) {
        // The null check comes before ensureCollectionIdsIsMutable, so a rejected null never
        // triggers a list copy.
        Objects.requireNonNull(value);
        ensureCollectionIdsIsMutable();
        collectionIds_.set(index, value);
    }

    /**
     * @param value The collectionIds to add.
     */
    public final void addCollectionIdString(
            String value) {
        Objects.requireNonNull(value);
        ensureCollectionIdsIsMutable();
        collectionIds_.add(value);
    }

    /**
     * @param values The collectionIds to add.
     */
    public final void addAllCollectionIds(
            Iterable<String> values) {
        // Makes the list writable first, then the library helper appends the elements of values to
        // it.
        ensureCollectionIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, collectionIds_);
    }

    public final void clearCollectionIds() {
        // Replaces the list instead of emptying it, so a list a caller got earlier from
        // getNameList keeps its elements.
        collectionIds_ = emptyProtobufList();
    }

    /**
     * @param value The bytes of the collectionIds to add.
     */
    public final void addCollectionIdBytes(
            com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException on bytes that are not valid UTF-8 before the list is
        // touched, so a rejected value leaves it unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCollectionIdsIsMutable();
        collectionIds_.add(value.toStringUtf8());
    }

    /**
     * Must run before every in-place change to collectionIds_. The shared empty list and lists
     * that are no longer modifiable would fail on writes.
     */
    public final void ensureCollectionIdsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = collectionIds_;
        if (!tmp.isModifiable()) {
            // Copies the current elements into a new modifiable list. Only this instance's field
            // changes; other holders of the old list are not affected.
            collectionIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    /**
     * The initial token comes from this helper call. clearNextPageToken restores whatever value
     * the default instance got here.
     */
    private String nextPageToken_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

    /**
     * @return The nextPageToken.
     */
    @Override
    public String getLabel() {
        return nextPageToken_;
    }

    /**
     * @return The bytes for nextPageToken.
     */
    @Override
    public com.google.protobuf.ByteString
    getLabelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextPageToken_);
    }

    /**
     * @param value The nextPageToken to set.
     */
    public final void setNextPageToken(
            String value) {
        Objects.requireNonNull(value);
        // Strings are immutable, so a plain assignment is enough and no copy step is needed,
        // unlike the list field.
        nextPageToken_ = value;
    }

    public final void clearNextPageToken() {

        // Reads the default instance's token, so a cleared token equals the initial one rather
        // than null.
        nextPageToken_ = getDefaultInstance().getLabel();
    }

    /**
     * @param value The bytes for nextPageToken to set.
     */
    public final void setNextPageTokenBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        // Only reached after the UTF-8 check, so the token always holds a decodable string.
        nextPageToken_ = value.toStringUtf8();
    }

    // Static entry points through which the builder mutates its instance.
    public static ListCollectionIdsResponse defaultInstanceForBuilder() {
        // The Builder constructor uses this to start from the shared default message.
        return DEFAULT_INSTANCE;
    }

    /**
     * Each entry point takes its target message explicitly. Builder passes its own instance, and
     * always calls copyOnWrite first.
     */
    public static void builderSetCollectionId(ListCollectionIdsResponse message, int index, String value) {
        message.setCollectionIdAt(index, value);
    }

    public static void builderAddCollectionId(ListCollectionIdsResponse message, String value) {
        message.addCollectionIdString(value);
    }

    /**
     * Takes a raw Iterable and forwards it to addAllCollectionIds without checking element types.
     */
    public static void builderAddAllCollectionIds(ListCollectionIdsResponse message, Iterable values) {
        message.addAllCollectionIds(values);
    }

    public static void builderClearCollectionIds(ListCollectionIdsResponse message) {
        message.clearCollectionIds();
    }

    public static void builderAddCollectionIdBytes(ListCollectionIdsResponse message, com.google.protobuf.ByteString value) {
        message.addCollectionIdBytes(value);
    }

    public static void builderSetNextPageToken(ListCollectionIdsResponse message, String value) {
        message.setNextPageToken(value);
    }

    public static void builderClearNextPageToken(ListCollectionIdsResponse message) {
        message.clearNextPageToken();
    }

    public static void builderSetNextPageTokenBytes(ListCollectionIdsResponse message, com.google.protobuf.ByteString value) {
        message.setNextPageTokenBytes(value);
    }

    public static ListCollectionIdsResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // These overloads all delegate to the runtime with DEFAULT_INSTANCE. Malformed input
        // throws InvalidProtocolBufferException, and stream versions may also throw IOException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ListCollectionIdsResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ListCollectionIdsResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ListCollectionIdsResponse parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static ListCollectionIdsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ListCollectionIdsResponse parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ListCollectionIdsResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A distinct name, but it parses the same way as the other overloads, reading from the
     * buffer's remaining bytes.
     */
    public static ListCollectionIdsResponse parseFromByteBuffer(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ListCollectionIdsResponse parseFromByteBuffer(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder reaches dynamicMethod with NEW_BUILDER, so the cast to Builder matches
        // what that case returns.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListCollectionIdsResponse prototype) {
        // The returned builder starts with the prototype's fields merged in; later builder edits
        // do not change the prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListCollectionIdsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf runtime calls this for every reflective need, instead of using Java
        // reflection on the fields.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListCollectionIdsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The objects array and info string together form the schema passed to
                // newMessageInfo. The runtime uses that schema to parse, serialize and compare
                // messages, so it must agree with the fields and field numbers above.
                Object[] objects = new Object[]{
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                };
                String info =
                        "";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the lock stops two threads from each creating a parser.
            case GET_PARSER: {
                com.google.protobuf.Parser<ListCollectionIdsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListCollectionIdsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, so build() and parsing
                // never reject it for missing fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored because the initialized state never changes.
                return null;
        }
        // Any method constant not handled above is rejected here.
        throw new UnsupportedOperationException();
    }

    public static com.google.protobuf.Parser<ListCollectionIdsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Volatile so that a parser written under the lock in GET_PARSER is fully visible to threads
     * that read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<ListCollectionIdsResponse> PARSER;
    private static final ListCollectionIdsResponse DEFAULT_INSTANCE;

    static {
        // Runs once when the class loads. Registering the default instance lets the runtime look
        // it up by class, for example when it meets this type as a nested message.
        ListCollectionIdsResponse defaultInstance = new ListCollectionIdsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ListCollectionIdsResponse.class, defaultInstance);
    }

    /**
     * Changes go to the builder's instance only after copyOnWrite, which copies it if it might be
     * shared, for example with a message already returned by build(). This keeps built messages
     * from changing.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ListCollectionIdsResponse, Builder> implements
            ResultMapper {
        public Builder() {
            super(ListCollectionIdsResponse.defaultInstanceForBuilder());
        }


        /**
         * @return A list containing the collectionIds.
         */
        @Override
        public List<String>
        getNameList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    ((ListCollectionIdsResponse) instance).getNameList());
        }

        /**
         * @return The count of collectionIds.
         */
        @Override
        public int getNameCount() {
            // Reads need no copyOnWrite because they never change the instance.
            return instance.getNameCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The collectionIds at the given index.
         */
        @Override
        public String getName(int index) {
            return instance.getName(index);
        }

        /**
         * @param index The index of the value to return.
         * @return The bytes of the collectionIds at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes(int index) {
            return instance.getNameBytes(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The collectionIds to set.
         * @return This builder for chaining.
         */
        public Builder setCollectionIdAt(
                int index, String value) {
            // The copy must come before the write. Otherwise the write could reach a message
            // already returned by build().
            copyOnWrite();
            ListCollectionIdsResponse.builderSetCollectionId(instance, index, value);
            return this;
        }

        /**
         * @param value The collectionIds to add.
         * @return This builder for chaining.
         */
        public Builder addCollectionId(
                String value) {
            copyOnWrite();
            ListCollectionIdsResponse.builderAddCollectionId(instance, value);
            return this;
        }

        /**
         * @param value The collectionIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllCollectionIds(
                Iterable<String> value) {
            copyOnWrite();
            ListCollectionIdsResponse.builderAddAllCollectionIds(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearCollectionIds() {
            copyOnWrite();
            // Replaces the list with the shared empty one, so lists returned earlier keep their
            // elements.
            ListCollectionIdsResponse.builderClearCollectionIds(instance);
            return this;
        }

        /**
         * @param value The bytes of the collectionIds to add.
         * @return This builder for chaining.
         */
        public Builder addCollectionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ListCollectionIdsResponse.builderAddCollectionIdBytes(instance, value);
            return this;
        }


        /**
         * @return The nextPageToken.
         */
        @Override
        public String getLabel() {
            // Returns the instance's current token, which reflects every setter called so far on
            // this builder.
            return instance.getLabel();
        }

        /**
         * @return The bytes for nextPageToken.
         */
        @Override
        public com.google.protobuf.ByteString
        getLabelBytes() {
            return instance.getLabelBytes();
        }

        /**
         * @param value The nextPageToken to set.
         * @return This builder for chaining.
         */
        public Builder setNextPageToken(
                String value) {
            copyOnWrite();
            ListCollectionIdsResponse.builderSetNextPageToken(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearNextPageToken() {
            // After clearing, the token equals the default instance's token, not null.
            copyOnWrite();
            ListCollectionIdsResponse.builderClearNextPageToken(instance);
            return this;
        }

        /**
         * @param value The bytes for nextPageToken to set.
         * @return This builder for chaining.
         */
        public Builder setNextPageTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ListCollectionIdsResponse.builderSetNextPageTokenBytes(instance, value);
            return this;
        }
    }

}
