/*
 * Protobuf lite message holding one bytes field, transaction, plus a Builder that calls
 * copyOnWrite and then forwards each change to a public static helper. Every parse overload passes
 * DEFAULT_INSTANCE to GeneratedMessageLite. dynamicMethod gives the runtime the field layout,
 * fresh instances, builders and a lazily created shared parser.
 */
package app.collection;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TransactionMessage extends GeneratedMessageLite<TransactionMessage, TransactionMessage.Builder> implements TransactionOrBuilder {
    /**
     * This field is volatile so that the double-checked locking in GET_PARSER publishes the parser
     * safely across threads.
     */
    private static volatile Parser<TransactionMessage> PARSER;
    public static final int TRANSACTION_FIELD_NUMBER = 1;
    /**
     * The default instance is created at class load and registered in the static block below.
     * getDefaultInstance and every parse start from it.
     */
    private static final TransactionMessage DEFAULT_INSTANCE = new TransactionMessage();
    /**
     * The field starts as the empty ByteString, so getTransaction never returns null, even on a
     * message that was never set.
     */
    private ByteString transaction_ = ByteString.EMPTY;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                // This returns the schema used to parse and serialize, built from
                // DEFAULT_INSTANCE, an info string and a single-element object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")});
            case NEW_MUTABLE_INSTANCE:
                return new TransactionMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once, then checked again under the class lock.
                // Concurrent first calls therefore create a single parser.
                Parser<TransactionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The answer is 1, meaning initialized, and no fields are checked. The SET case
                // does nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each mutator copies the instance first, so messages already built from this builder are not
     * affected by later changes.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TransactionMessage, Builder> implements TransactionOrBuilder {
        public Builder() {
            super(TransactionMessage.getDefaultInstance());
        }

        public Builder clearTransaction() {
            copyOnWrite();
            TransactionMessage.clearTransaction(this.instance);
            return this;
        }

        @Override // app.collection.TransactionOrBuilder
        public ByteString getTransaction() {
            return this.instance.getTransaction();
        }

        public Builder setTransaction(ByteString byteString) {
            copyOnWrite();
            TransactionMessage.setTransaction(this.instance, byteString);
            return this;
        }
    }

    static {
        registerDefaultInstance(TransactionMessage.class, DEFAULT_INSTANCE);
    }

    @Override // app.collection.TransactionOrBuilder
    public ByteString getTransaction() {
        // The stored ByteString is immutable, so returning it directly does not let callers change
        // the message.
        return this.transaction_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TransactionMessage transactionMessage) {
        // The new builder starts with the given message's transaction bytes.
        return (Builder) DEFAULT_INSTANCE.createBuilder(transactionMessage);
    }

    public static TransactionMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The stream is read as a varint length prefix followed by the message. Per protobuf's
        // contract, null is returned when the stream is already at its end.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransactionMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransactionMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Parser<TransactionMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TransactionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearTransaction() {
        // The field is reset to the default instance's empty bytes, so a cleared message equals a
        // fresh one.
        this.transaction_ = getDefaultInstance().getTransaction();
    }

    public final void setTransaction(ByteString byteString) {
        // A null value throws NullPointerException. An empty ByteString is accepted and equals the
        // default.
        Objects.requireNonNull(byteString);
        this.transaction_ = byteString;
    }

    public static TransactionMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransactionMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransactionMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransactionMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static TransactionMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransactionMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        // The caller's CodedInputStream is read directly, and its position advances past this
        // message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransactionMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TransactionMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransactionMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static void clearTransaction(TransactionMessage transactionMessage) {
        // The Builder calls these forwarding helpers on its private copy, after copyOnWrite.
        transactionMessage.clearTransaction();
    }

    public static void setTransaction(TransactionMessage transactionMessage, ByteString byteString) {
        transactionMessage.setTransaction(byteString);
    }
}
