/*
 * Holds a pair of strings, id and version, in a protobuf-lite message; each can be read as a
 * String or as a fresh UTF-8 ByteString and set from either form. The constructor gives both
 * fields the same starting value, and the static block stores one such instance as
 * DEFAULT_INSTANCE. The clear methods copy from that instance, every parse overload uses it as its
 * prototype, and every Builder starts from it. Builder edits go through copyOnWrite to a working
 * instance, while the library calls dynamicMethod for new instances, the field layout and a parser
 * created once on first request.
 */
package app.model2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class VersionedId extends
        GeneratedMessageLite<
                VersionedId, VersionedId.Builder> implements
        VersionedIdOrBuilder {
    /**
     * Both fields are set through one chained assignment, so they start as the same String object;
     * setting one later replaces only that field's reference.
     */
    public VersionedId() {
        version_ = id_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds a non-null value after construction: the constructor fills it, setId rejects null, and
     * setIdBytes stores only a decoded string.
     */
    private String id_;
    /**
     * <CODE>string id = 1;</CODE>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <CODE>string id = 1;</CODE>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        // Encodes on every call, so each call builds a new ByteString; for id "ab" it holds the
        // two bytes 0x61 0x62.
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <CODE>string id = 1;</CODE>
     * @param value The id to set.
     */
    public final void setId(
            String value) {
        // Throws NullPointerException for null, which keeps the non-null rule that getIdBytes
        // relies on.
        Objects.requireNonNull(value);
        id_ = value;
    }
    /**
     * <CODE>string id = 1;</CODE>
     */
    public final void clearId() {

        // Resets to the default instance's id, which is the starting value the constructor
        // assigned, rather than to a literal.
        id_ = getDefaultInstance().getId();
    }
    /**
     * <CODE>string id = 1;</CODE>
     * @param value The bytes for id to set.
     */
    public final void setIdBytes(
            com.google.protobuf.ByteString value) {
        // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before anything is
        // stored, leaving id_ unchanged. A lone 0xFF byte fails here, while 0x61 0x62 becomes
        // "ab".
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as id_: filled by the constructor and never set to null by the
     * setters.
     */
    private String version_;
    /**
     * <CODE>string version = 2;</CODE>
     * @return The version.
     */
    @Override
    public String getVersion() {
        return version_;
    }
    /**
     * <CODE>string version = 2;</CODE>
     * @return The bytes for version.
     */
    @Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        // Re-encoded on every call, as in getIdBytes.
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <CODE>string version = 2;</CODE>
     * @param value The version to set.
     */
    public final void setVersion(
            String value) {
        // Null is rejected here, as in setId.
        Objects.requireNonNull(value);
        version_ = value;
    }
    /**
     * <CODE>string version = 2;</CODE>
     */
    public final void clearVersion() {

        // Falls back to the default instance's version, which the constructor set to the same
        // starting value as id.
        version_ = getDefaultInstance().getVersion();
    }
    /**
     * <CODE>string version = 2;</CODE>
     * @param value The bytes for version to set.
     */
    public final void setVersionBytes(
            com.google.protobuf.ByteString value) {
        // Validation happens before assignment, so an invalid byte string leaves the previous
        // version in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    /**
     * Like every parse overload here, this delegates to GeneratedMessageLite with DEFAULT_INSTANCE
     * as the prototype and throws InvalidProtocolBufferException for malformed input.
     */
    public static VersionedId parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VersionedId parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedId parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VersionedId parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VersionedId parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VersionedId parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the stream up to its end; when one stream carries several messages, use
     * parseDelimitedFrom.
     */
    public static VersionedId parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VersionedId parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes; it returns null when the stream is already
     * at its end.
     */
    public static VersionedId parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VersionedId parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VersionedId parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VersionedId parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder whose working copy has the constructor's starting value for both strings.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Merges the prototype's fields into a new builder, so the prototype is not changed by later
     * edits.
     */
    public static Builder newBuilder(VersionedId prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Getters read the working instance directly. Each setter or clear calls copyOnWrite first and
     * then the matching VersionedId method, so the null and UTF-8 checks there apply here
     * unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionedId, Builder> implements
            VersionedIdOrBuilder {
        // Construct using VersionedId.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <CODE>string id = 1;</CODE>
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <CODE>string id = 1;</CODE>
         * @return The bytes for id.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <CODE>string id = 1;</CODE>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            // The copy happens before setId's null check, so a rejected null still leaves the
            // builder holding its own copy with id unchanged.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <CODE>string id = 1;</CODE>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <CODE>string id = 1;</CODE>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            // If the bytes fail the UTF-8 check, the exception leaves this builder's id as it was.
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <CODE>string version = 2;</CODE>
         * @return The version.
         */
        @Override
        public String getVersion() {
            return instance.getVersion();
        }
        /**
         * <CODE>string version = 2;</CODE>
         * @return The bytes for version.
         */
        @Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }
        /**
         * <CODE>string version = 2;</CODE>
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                String value) {
            // Same copy-first order as setId; a null version throws after the copy and changes
            // nothing.
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        /**
         * <CODE>string version = 2;</CODE>
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }
        /**
         * <CODE>string version = 2;</CODE>
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }
    }
    /**
     * Runtime dispatch for protobuf-lite: each listed MethodToInvoke maps to one case, arg0 and
     * arg1 are unused, and any other operation throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance runs the constructor, so it starts with the same field values as
                // DEFAULT_INSTANCE.
                return new VersionedId();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always 1, so the message is reported as initialized and build() never fails on a
                // missing field.
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                // The library builds its field schema from this array and the info string, so
                // adding or reordering fields needs matching changes here.
                Object[] objects = new Object[] {
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read covers the common case, and the second
                // read under the class lock stops two racing threads from each installing a
                // parser.
                com.google.protobuf.Parser<VersionedId> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<VersionedId>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Created and registered in the static block before any static method can use it.
     */
    private static final VersionedId DEFAULT_INSTANCE;
    static {
        // Registered under VersionedId.class so the library can find the default from the class
        // alone; the field is assigned only after this step.
        VersionedId defaultInstance = new VersionedId();
        // Register the default instance with the container.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                VersionedId.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * Returns the same object each time; the clear methods read their reset values from it.
     */
    public static VersionedId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reaches the GET_PARSER case through getParserForType and returns the shared PARSER.
     */
    public static com.google.protobuf.Parser<VersionedId> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Stays null until first requested; volatile, so threads reading without the lock see a
     * completely built parser.
     */
    private static volatile com.google.protobuf.Parser<VersionedId> PARSER;

}
