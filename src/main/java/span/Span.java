/*
 * Protocol Buffers lite message with two optional ParamKeyIterator fields, low (field 1) and high
 * (field 2). A null field means unset: the has methods test for null, while the getters return
 * ParamKeyIterator's default instance instead, so readers never get null. Builder copies its
 * backing instance on write, then calls the static ...On helpers, which run the instance setters,
 * mergers and clearers. The GeneratedMessageLite runtime drives serialization and parsing through
 * dynamicMethod, starting from the default instance registered in the static initializer.
 */
package span;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import model.ParamKeyIterator;

public final class Span extends GeneratedMessageLite<Span, span.Span.Builder> implements span.SpanOrBuilder {
    public static final int LOW_FIELD_NUMBER = 1;
    public static final int HIGH_FIELD_NUMBER = 2;
    /**
     * Empty shared instance, created and registered in the static block; every builder and parse
     * method starts from it.
     */
    private static final Span DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod under GET_PARSER; volatile for the double-checked locking
     * there.
     */
    private static volatile Parser<Span> PARSER;
    /**
     * Null means the field is unset; getLow hides this by returning the default instance.
     */
    private ParamKeyIterator low_;
    private ParamKeyIterator high_;

    public static Span getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parameter named Span shadows the class inside these helpers, so each call runs an
     * instance method on the given message; Builder calls them after copyOnWrite.
     */
    public static void setLowOn(Span Span, ParamKeyIterator value) {
        Span.setLow(value);
    }

    public static void mergeLowOn(Span Span, ParamKeyIterator value) {
        Span.mergeLow(value);
    }

    public static void clearLowOn(Span Span) {
        Span.clearLow();
    }

    public static void setHighOn(Span Span, ParamKeyIterator value) {
        Span.setHigh(value);
    }

    public static void mergeHighOn(Span Span, ParamKeyIterator value) {
        Span.mergeHigh(value);
    }

    public static void clearHighOn(Span Span) {
        Span.clearHigh();
    }

    public static Span getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The new Builder starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(Span Span) {
        // The new Builder starts with the given message's field values and then changes only its
        // own instance, so the message passed in keeps its values.
        return (Builder) DEFAULT_INSTANCE.createBuilder(Span);
    }

    public static Span parseFromStream(
            InputStream in2) throws IOException {
        // Reads the whole stream as one message; malformed input throws
        // InvalidProtocolBufferException, which is a subtype of IOException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in2);
    }


    public static Span parseFromStreamWithRegistry(
            InputStream in2, ExtensionRegistryLite registry2) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in2, registry2);
    }

    /**
     * Parses the bytes held in the ByteString.
     */
    public static Span parseFromCodedStream(ByteString input2)
            throws InvalidProtocolBufferException {
        return (Span) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input2);
    }

    public static Span parseFromCodedStreamWithRegistry(
            ByteString input2, ExtensionRegistryLite registry2) throws InvalidProtocolBufferException {
        return (Span) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input2, registry2);
    }

    /**
     * Parses from a CodedInputStream that the caller has already opened.
     */
    public static Span parseFromByteString(
            CodedInputStream data2) throws IOException {
        return (Span) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Span parseFromByteStringWithRegistry(
            CodedInputStream data2, ExtensionRegistryLite registry2) throws IOException {
        return (Span) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, registry2);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another in one stream; returns null if the stream is already at its end.
     */
    public static Span parseDelimitedFromStream(
            InputStream in2) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in2);
    }

    public static Span parseDelimitedFromStreamWithRegistry(
            InputStream in2, ExtensionRegistryLite registry2) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in2, registry2);
    }

    public static Span parseFromByteBuffer(
            ByteBuffer data2) throws InvalidProtocolBufferException {
        // Parses the bytes remaining in the ByteBuffer.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Span parseFromByteBufferWithRegistry(
            ByteBuffer data2, ExtensionRegistryLite registry2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, registry2);
    }

    public static Span parseFromBytes(byte[] data3) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data3);
    }

    public static Span parseFromBytesWithRegistry(
            byte[] data3, ExtensionRegistryLite registry2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data3, registry2);
    }

    public static Parser<Span> parser() {
        // Returns the parser that dynamicMethod builds lazily under GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public boolean hasHigh() {
        // True whenever high_ holds a value, including one equal to the default instance; getHigh
        // alone cannot tell set from unset.
        return this.high_ != null;
    }

    public final void clearHigh() {
        this.high_ = null;
    }

    public final void clearLow() {
        this.low_ = null;
    }


    public final void mergeHigh(ParamKeyIterator value) {
        Objects.requireNonNull(value);
        // If the field is unset or still the shared default, the value is stored as it is, without
        // merging or copying. Otherwise a builder copies the current value and merges value into
        // it, and buildPartial skips the initialization check.
        if (this.high_ == null || this.high_ == ParamKeyIterator.getDefaultInstance()) {
            this.high_ = value;
        } else {
            this.high_ = ((ParamKeyIterator.Builder)ParamKeyIterator.newBuilder(this.high_).mergeFrom(value)).buildPartial();
        }

    }

    public final void mergeLow(ParamKeyIterator value) {
        Objects.requireNonNull(value);
        // Same rule as mergeHigh, applied to low_.
        if (this.low_ == null || this.low_ == ParamKeyIterator.getDefaultInstance()) {
            this.low_ = value;
        } else {
            this.low_ = ((ParamKeyIterator.Builder)ParamKeyIterator.newBuilder(this.low_).mergeFrom(value)).buildPartial();
        }

    }
    @Override
    public ParamKeyIterator getHigh() {
        // Returns the default instance, never null, when the field is unset.
        return this.high_ == null ? ParamKeyIterator.getDefaultInstance() : this.high_;
    }

    @Override
    public boolean hasLow() {
        return this.low_ != null;
    }

    @Override
    public ParamKeyIterator getLow() {
        return this.low_ == null ? ParamKeyIterator.getDefaultInstance() : this.low_;
    }

    public final void setHigh(ParamKeyIterator value) {
        // Null throws NullPointerException; clearHigh is the way to unset the field.
        Objects.requireNonNull(value);
        this.high_ = value;
    }

    public final void setLow(ParamKeyIterator value) {
        Objects.requireNonNull(value);
        this.low_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch point the GeneratedMessageLite runtime calls for construction, schema, default
        // instance and parser lookup; any other operation throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Span();
            case BUILD_MESSAGE_INFO:
                // Describes the message layout to the runtime, which derives serialization,
                // parsing and merging from it.
                Object[] objects = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized on every call, so build never fails the
                // required-field check for Span.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing to store, because the initialization state never changes.
                return null;
            case GET_PARSER:
                Parser<Span> parser = PARSER;
                // Double-checked locking: the first caller builds the parser under the class lock,
                // and later callers read the volatile field without locking.
                if (parser == null) {
                    synchronized (Span.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering during class initialization lets the runtime look up the default instance by
        // class before any parse or builder call.
        Span Span = new Span();
        DEFAULT_INSTANCE = Span;
        GeneratedMessageLite.registerDefaultInstance(Span.class, DEFAULT_INSTANCE);
    }

    /**
     * Every mutator calls copyOnWrite before it touches instance, so messages already returned by
     * build keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Span, Builder> implements SpanOrBuilder {
        @Override
        public boolean hasHigh() {
            return ((Span)this.instance).hasHigh();
        }

        @Override
        public ParamKeyIterator getHigh() {
            return ((Span)this.instance).getHigh();
        }

        @Override
        public boolean hasLow() {
            return ((Span)this.instance).hasLow();
        }

        public Builder() {
            super(Span.getDefaultInstance());
        }

        public Builder clearHigh() {
            this.copyOnWrite();
            Span.clearHighOn((Span)this.instance);
            return this;
        }

        public Builder clearLow() {
            this.copyOnWrite();
            Span.clearLowOn((Span)this.instance);
            return this;
        }

        public Builder mergeHigh(ParamKeyIterator value) {
            this.copyOnWrite();
            Span.mergeHighOn((Span)this.instance, value);
            return this;
        }

        public Builder mergeLow(ParamKeyIterator value) {
            this.copyOnWrite();
            Span.mergeLowOn((Span)this.instance, value);
            return this;
        }

        public Builder setHighFromBuilder(ParamKeyIterator.Builder builderForValue) {
            this.copyOnWrite();
            // The given builder is built at this point, so changes made to it later do not reach
            // this Span.
            Span.setHighOn((Span)this.instance, (ParamKeyIterator)((ParamKeyIterator.Builder)builderForValue).build());
            return this;
        }

        public Builder setHigh(ParamKeyIterator value) {
            this.copyOnWrite();
            Span.setHighOn((Span)this.instance, value);
            return this;
        }

        public Builder setLowFromBuilder(ParamKeyIterator.Builder builderForValue) {
            this.copyOnWrite();
            Span.setLowOn((Span)this.instance, (ParamKeyIterator)((ParamKeyIterator.Builder)builderForValue).build());
            return this;
        }

        @Override
        public ParamKeyIterator getLow() {
            return ((Span)this.instance).getLow();
        }

        public Builder setLow(ParamKeyIterator value) {
            this.copyOnWrite();
            Span.setLowOn((Span)this.instance, value);
            return this;
        }
    }
}
