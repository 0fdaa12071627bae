/*
 * Holds a list-pages request as a protobuf lite message with three fields: a parent string, an
 * integer page size and a page-token string. The message exposes setters that change it in place.
 * The nested Builder wraps those setters and calls copyOnWrite before each one, so messages it has
 * already built stay unchanged. Parsing goes through static overloads that hand DEFAULT_INSTANCE
 * to GeneratedMessageLite. The library then calls back into dynamicMethod for new instances,
 * builders, message info and the shared parser.
 */
package app.collection;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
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

public final class ListPagesRequest
extends GeneratedMessageLite<ListPagesRequest, ListPagesRequest.Builder>
implements ListPagesRequestOrBuilder {

    /**
     * Wire field numbers for the three fields: parent is 1, page size 2 and page token 3.
     */
    public static final int PAGE_SIZE_FIELD_NUMBER = 2;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 3;
    public static final int PARENT_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod under a class lock, and volatile so that a parser published
     * by one thread is seen fully built by the others.
     */
    private static volatile Parser<ListPagesRequest> PARSER = null;
    /**
     * Shared prototype for parsing, builders and the clear methods; changing it would change what
     * clearPageToken and clearParent reset to, since they read their values from it.
     */
    private static final ListPagesRequest DEFAULT_INSTANCE = new ListPagesRequest();
    private int pageSize_;
    private String parent_;
    /**
     * Chained assignment: parent_ and pageToken_ both start with the one value returned by this
     * call, and the clear methods restore that same value by reading it back from the default
     * instance.
     */
    private String pageToken_ = parent_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers run in text order;
        // registering it lets GeneratedMessageLite look up the prototype by class.
        GeneratedMessageLite.registerDefaultInstance(ListPagesRequest.class, DEFAULT_INSTANCE);
    }

    public static ListPagesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearPageSize() {
        pageSize_ = 0;
    }

    public final void clearPageToken() {
        pageToken_ = getDefaultInstance().getPageToken();
    }

    public final void clearParent() {
        parent_ = getDefaultInstance().getParent();
    }

    /**
     * Starts from the default instance, so all three fields begin at their initial values.
     */
    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Seeds the builder with the given message's field values; later builder calls edit the
     * builder's own instance, not the passed message.
     */
    public static Builder newBuilder(ListPagesRequest listPagesRequest) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(listPagesRequest);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static ListPagesRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListPagesRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    /**
     * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype and throws on malformed input; the registry variants pass the registry on for
     * extension lookup.
     */
    public static ListPagesRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ListPagesRequest parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ListPagesRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListPagesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ListPagesRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListPagesRequest parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ListPagesRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListPagesRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static ListPagesRequest parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static ListPagesRequest parseFrom(byte[] byArray, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, registry);
    }

    /**
     * Returns the same lazily created parser that the GET_PARSER branch hands out.
     */
    public static Parser<ListPagesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setPageSize(int n) {
        pageSize_ = n;
    }

    public final void setPageToken(String string) {
        // Null is rejected with NullPointerException before the field changes, so the field never
        // holds null through this setter.
        Objects.requireNonNull(string);
        pageToken_ = string;
    }

    public final void setPageTokenBytes(ByteString bytes) {
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 and leaves the field
        // untouched; otherwise it decodes the bytes to a String.
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        pageToken_ = bytes.toStringUtf8();
    }

    public final void setParent(String string) {
        Objects.requireNonNull(string);
        parent_ = string;
    }

    public final void setParentBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        parent_ = bytes.toStringUtf8();
    }

    @Override
    public int getPageSize() {
        return pageSize_;
    }

    @Override
    public String getPageToken() {
        return pageToken_;
    }

    @Override
    public ByteString getPageTokenBytes() {
        // Encodes a new ByteString from the stored String on each call; nothing is cached.
        return ByteString.copyFromUtf8(pageToken_);
    }

    @Override
    public String getParent() {
        return parent_;
    }

    @Override
    public ByteString getParentBytes() {
        return ByteString.copyFromUtf8(parent_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        // Dispatch point the protobuf runtime calls; no branch here reads the two Object
        // arguments.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListPagesRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Message info is rebuilt on each BUILD_MESSAGE_INFO request from an info string
                // and three values returned by the same call that supplies the field defaults.
                Object[] objectArray = new Object[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once, the lock is taken only
                // when it is null, and it is read again inside the lock so two threads never both
                // install a parser.
                Parser<ListPagesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListPagesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ListPagesRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returning 1 reports the message as always initialized, so no required-field
                // check can fail.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is recorded, since the initialized state is fixed.
                return null;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    /**
     * Mutable wrapper around a private copy of the message; each setter and clear first copies the
     * instance when it may be shared, then delegates to the message's own method and returns this
     * for chaining.
     */
    public static final class Builder
    extends GeneratedMessageLite.Builder<ListPagesRequest, Builder>
    implements ListPagesRequestOrBuilder {
        public Builder() {
            // Begins from the shared default instance; the first write copies it, so the default
            // itself is never changed.
            super(ListPagesRequest.getDefaultInstance());
        }

        public Builder clearPageSize() {
            // Must run before instance is touched, or the change could reach a message already
            // returned by build.
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        public Builder clearPageToken() {
            copyOnWrite();
            instance.clearPageToken();
            return this;
        }

        public Builder clearParent() {
            copyOnWrite();
            instance.clearParent();
            return this;
        }

        @Override
        public int getPageSize() {
            // The getters read straight from the current instance without copying it.
            return instance.getPageSize();
        }

        @Override
        public String getPageToken() {
            return instance.getPageToken();
        }

        @Override
        public ByteString getPageTokenBytes() {
            return instance.getPageTokenBytes();
        }

        @Override
        public String getParent() {
            return instance.getParent();
        }

        @Override
        public ByteString getParentBytes() {
            return instance.getParentBytes();
        }

        public Builder setPageSize(int n) {
            copyOnWrite();
            instance.setPageSize(n);
            return this;
        }

        public Builder setPageToken(String string) {
            copyOnWrite();
            instance.setPageToken(string);
            return this;
        }

        public Builder setPageTokenBytes(ByteString bytes) {
            copyOnWrite();
            // Invalid UTF-8 throws after copyOnWrite has run, so the builder's copy keeps its old
            // page token.
            instance.setPageTokenBytes(bytes);
            return this;
        }

        public Builder setParent(String string) {
            copyOnWrite();
            instance.setParent(string);
            return this;
        }

        public Builder setParentBytes(ByteString bytes) {
            copyOnWrite();
            instance.setParentBytes(bytes);
            return this;
        }
    }
}
