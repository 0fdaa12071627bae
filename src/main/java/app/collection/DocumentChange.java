/*
 * Protobuf lite message with three fields, plus its Builder: a document string, a repeated int
 * list of removed target ids, and an optional Timestamp read time. The Builder calls copyOnWrite
 * before each mutation and then hands the change to a public static helper, which calls the
 * instance method that does the work. Every parseFrom and parseDelimitedFrom overload passes
 * DEFAULT_INSTANCE to GeneratedMessageLite. The runtime learns the field layout, and gets new
 * instances, builders and the parser, through dynamicMethod. The parser is created lazily once and
 * shared by all callers.
 */
package app.collection;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * getDefaultInstance returns the immutable DEFAULT_INSTANCE, and builders and parsers start from
 * it.
 */
public final class DocumentChange extends GeneratedMessageLite<DocumentChange, DocumentChange.Builder> implements DocumentChangeOrBuilder {
    /**
     * These constants are the wire field numbers: document uses 1, removed target ids use 2 and
     * read time uses 4.
     */
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    /**
     * This field is volatile so that the double-checked locking in GET_PARSER publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<DocumentChange> PARSER;
    public static final int READ_TIME_FIELD_NUMBER = 4;
    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 2;
    /**
     * The default instance is created at class load and registered with the runtime in the static
     * block below.
     */
    private static final DocumentChange DEFAULT_INSTANCE = new DocumentChange();
    /**
     * A null value means the read time is unset. hasReadTime reports exactly this, and getReadTime
     * returns the Timestamp default in its place.
     */
    private Timestamp readTime_;
    private int removedTargetIdsMemoizedSerializedSize = -1;
    private String document_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    /**
     * The list starts as the library's shared empty list, which cannot be modified. It must be
     * replaced by a mutable copy, via ensureRemovedTargetIdsIsMutable, before the first write.
     */
    private Internal.IntList removedTargetIds_ = GeneratedMessageLite.emptyIntList();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                // This returns the schema the runtime uses to parse and serialize, built from
                // DEFAULT_INSTANCE, an info string and an array of three objects.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")});
            case NEW_MUTABLE_INSTANCE:
                // The runtime asks for a fresh empty instance here, for example as the target that
                // parsing fills in.
                return new DocumentChange();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once into a local, then checked again under the class
                // lock. If two threads race on the first call, only one creates the parser and
                // both return it.
                Parser<DocumentChange> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentChange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The answer is 1, meaning initialized, and no fields are checked. The matching
                // SET case below does nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned from build is not
     * changed by later edits. Getters read the current instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DocumentChange, Builder> implements DocumentChangeOrBuilder {
        public Builder() {
            super(DocumentChange.getDefaultInstance());
        }

        public Builder addAllRemovedTargetIds(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            DocumentChange.addAllRemovedTargetIds(this.instance, iterable);
            return this;
        }

        public Builder addRemovedTargetIds(int i) {
            copyOnWrite();
            DocumentChange.addRemovedTargetIds(this.instance, i);
            return this;
        }

        public Builder clearDocument() {
            copyOnWrite();
            DocumentChange.clearDocument(this.instance);
            return this;
        }

        public Builder clearReadTime() {
            copyOnWrite();
            DocumentChange.clearReadTime(this.instance);
            return this;
        }

        public Builder clearRemovedTargetIds() {
            copyOnWrite();
            DocumentChange.clearRemovedTargetIds(this.instance);
            return this;
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public String getDocument() {
            return this.instance.getDocument();
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public ByteString getDocumentBytes() {
            return this.instance.getDocumentBytes();
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public Timestamp getReadTime() {
            return this.instance.getReadTime();
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public int getRemovedTargetIds(int i) {
            return this.instance.getRemovedTargetIds(i);
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public int getRemovedTargetIdsCount() {
            return this.instance.getRemovedTargetIdsCount();
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public List<Integer> getRemovedTargetIdsList() {
            // The internal list is wrapped read-only here, so callers cannot change the builder's
            // ids without going through copyOnWrite.
            return Collections.unmodifiableList(((DocumentChange) this.instance).getRemovedTargetIdsList());
        }

        @Override // app.collection.DocumentChangeOrBuilder
        public boolean hasReadTime() {
            return this.instance.hasReadTime();
        }

        public Builder mergeReadTime(Timestamp timestamp) {
            copyOnWrite();
            DocumentChange.mergeReadTime(this.instance, timestamp);
            return this;
        }

        public Builder setDocument(String str) {
            copyOnWrite();
            DocumentChange.setDocument(this.instance, str);
            return this;
        }

        public Builder setDocumentBytes(ByteString byteString) {
            copyOnWrite();
            DocumentChange.setDocumentBytes(this.instance, byteString);
            return this;
        }

        public Builder setReadTime(Timestamp timestamp) {
            copyOnWrite();
            DocumentChange.setReadTime(this.instance, timestamp);
            return this;
        }

        public Builder setRemovedTargetIds(int i, int i2) {
            copyOnWrite();
            DocumentChange.setRemovedTargetIds(this.instance, i, i2);
            return this;
        }

        /**
         * The given builder is built at once. Changes made to it afterwards do not reach this
         * message.
         */
        public Builder setReadTime(Timestamp.Builder builder) {
            copyOnWrite();
            DocumentChange.setReadTime(this.instance, builder.build());
            return this;
        }
    }

    static {
        // Registration lets the runtime find the default instance by class when it parses or
        // builds messages of this type.
        registerDefaultInstance(DocumentChange.class, DEFAULT_INSTANCE);
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public String getDocument() {
        return this.document_;
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public ByteString getDocumentBytes() {
        // A new UTF-8 encoded ByteString is produced from the stored String on every call.
        return ByteString.copyFromUtf8(this.document_);
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public Timestamp getReadTime() {
        Timestamp timestamp = this.readTime_;
        // When unset, this returns the default Timestamp, with seconds 0 and nanos 0, rather than
        // null. Callers that must tell "unset" from "zero" need hasReadTime.
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public int getRemovedTargetIds(int i) {
        // An index outside 0 to count minus 1 makes the IntList throw.
        return this.removedTargetIds_.getInt(i);
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public int getRemovedTargetIdsCount() {
        return this.removedTargetIds_.size();
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public List<Integer> getRemovedTargetIdsList() {
        // This returns the internal list itself. The Builder's version wraps it read-only.
        return this.removedTargetIds_;
    }

    @Override // app.collection.DocumentChangeOrBuilder
    public boolean hasReadTime() {
        return this.readTime_ != null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DocumentChange documentChange) {
        // The new builder starts with the given message's field values.
        return (Builder) DEFAULT_INSTANCE.createBuilder(documentChange);
    }

    public static DocumentChange parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The stream is read as a varint length followed by that many message bytes. Per
        // protobuf's parseDelimitedFrom contract, the result is null if the stream is already at
        // its end.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DocumentChange parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DocumentChange parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Parser<DocumentChange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void addAllRemovedTargetIds(Iterable<? extends Integer> iterable) {
        // This call must come before the write, because the list may still be the shared empty
        // list or an immutable one from parsing.
        ensureRemovedTargetIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.removedTargetIds_);
    }

    public final void addRemovedTargetIds(int i) {
        ensureRemovedTargetIdsIsMutable();
        this.removedTargetIds_.addInt(i);
    }

    public static DocumentChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearDocument() {
        // The field is reset to the default instance's own value, so a cleared message compares
        // equal to a fresh one.
        this.document_ = getDefaultInstance().getDocument();
    }

    public final void clearReadTime() {
        this.readTime_ = null;
    }

    public final void clearRemovedTargetIds() {
        // A new empty list replaces the old one instead of clearing it in place, so a list
        // previously returned by getRemovedTargetIdsList keeps its contents.
        this.removedTargetIds_ = GeneratedMessageLite.emptyIntList();
    }

    public final void ensureRemovedTargetIdsIsMutable() {
        Internal.IntList intList = this.removedTargetIds_;
        // A copy is made only when the current list cannot be modified, so repeated adds reuse the
        // same mutable list.
        if (!intList.isModifiable()) {
            this.removedTargetIds_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public final void mergeReadTime(Timestamp timestamp) {
        // A null timestamp throws NullPointerException here, before the field is touched.
        Objects.requireNonNull(timestamp);
        Timestamp currentTimestamp = this.readTime_;
        // With no current value, or the default Timestamp, the incoming timestamp is stored as is.
        // Otherwise the two are merged field by field. Example: current seconds=10,nanos=5 merged
        // with seconds=20,nanos=0 gives seconds=20,nanos=5, because a zero in the incoming value
        // does not overwrite.
        if (currentTimestamp == null || currentTimestamp == Timestamp.getDefaultInstance()) {
            this.readTime_ = timestamp;
        } else {
            // buildPartial is used here, so the merged Timestamp is not checked for
            // initialization.
            this.readTime_ = Timestamp.newBuilder(this.readTime_).mergeFrom(timestamp).buildPartial();
        }
    }

    public final void setDocument(String str) {
        Objects.requireNonNull(str);
        this.document_ = str;
    }

    public final void setDocumentBytes(ByteString byteString) {
        // Bytes that are not valid UTF-8 make this call throw IllegalArgumentException, and
        // document_ is then left unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.document_ = byteString.toStringUtf8();
    }

    public final void setReadTime(Timestamp timestamp) {
        Objects.requireNonNull(timestamp);
        this.readTime_ = timestamp;
    }

    public final void setRemovedTargetIds(int i, int i2) {
        ensureRemovedTargetIdsIsMutable();
        // setInt replaces the value at an existing index and cannot append; an index outside the
        // current size throws.
        this.removedTargetIds_.setInt(i, i2);
    }

    /**
     * Each overload that takes an ExtensionRegistryLite passes it to the runtime along with
     * DEFAULT_INSTANCE, and the message fields parse the same way.
     */
    public static DocumentChange parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DocumentChange parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DocumentChange parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DocumentChange parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DocumentChange parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * The caller's CodedInputStream is read directly, so its position advances past the bytes this
     * message consumes.
     */
    public static DocumentChange parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DocumentChange parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DocumentChange parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DocumentChange parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * The static helpers below forward to the instance methods. The Builder calls them on its own
     * copy, after copyOnWrite.
     */
    public static void clearDocument(DocumentChange documentChange) {
        documentChange.clearDocument();
    }

    public static void clearReadTime(DocumentChange documentChange) {
        documentChange.clearReadTime();
    }

    public static void clearRemovedTargetIds(DocumentChange documentChange) {
        documentChange.clearRemovedTargetIds();
    }

    public static void mergeReadTime(DocumentChange documentChange, Timestamp timestamp) {
        documentChange.mergeReadTime(timestamp);
    }

    public static void setDocument(DocumentChange documentChange, String str) {
        documentChange.setDocument(str);
    }

    public static void setDocumentBytes(DocumentChange documentChange, ByteString byteString) {
        documentChange.setDocumentBytes(byteString);
    }

    public static void setReadTime(DocumentChange documentChange, Timestamp timestamp) {
        documentChange.setReadTime(timestamp);
    }

    public static void setRemovedTargetIds(DocumentChange documentChange, int i, int i2) {
        documentChange.setRemovedTargetIds(i, i2);
    }

    /**
     * The Iterable parameter is raw, so no element type is checked here. Elements are unboxed as
     * Integers when added.
     */
    public static void addAllRemovedTargetIds(DocumentChange documentChange, Iterable iterable) {
        documentChange.addAllRemovedTargetIds(iterable);
    }

    public static void addRemovedTargetIds(DocumentChange documentChange, int i) {
        documentChange.addRemovedTargetIds(i);
    }
}
