/*
 * Holds a protobuf-lite message with an optional string session id (field 1) and a repeated
 * Verbosity field (field 2), which is stored as raw enum numbers. The builder keeps its own
 * SessionSettings instance and, before each write, calls copyOnWrite and then the static builder*
 * helpers, which reach the message's mutators. Every parseFrom variant and the parser go through
 * GeneratedMessageLite, using DEFAULT_INSTANCE as the template. GeneratedMessageLite calls
 * dynamicMethod to get new instances, builders, the parser and the schema. The static block
 * creates and registers the default instance once, when the class loads.
 */
package session;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SessionSettings extends GeneratedMessageLite<SessionSettings, SessionSettings.SettingsBuilder> implements SettingsOrBuilder {
    /**
     * Created lazily under GET_PARSER with double-checked locking; volatile makes sure another
     * thread never sees a reference to a parser that is only partly constructed.
     */
    private static volatile Parser<SessionSettings> PARSER;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int SESSION_VERBOSITY_FIELD_NUMBER = 2;
    /**
     * Turns each stored int back into a Verbosity for the list view; a number with no matching
     * constant becomes UNRECOGNIZED instead of null, so the view never yields null.
     */
    private static final Internal.ListAdapter.Converter<Integer, Verbosity> sessionVerbosityConverter = new Internal.ListAdapter.Converter<Integer, Verbosity>() {
        @Override // com.google.protobuf.Internal.ListAdapter.Converter
        public Verbosity convert(Integer id) {
            Verbosity result = Verbosity.fromNumber(id.intValue());
            return result == null ? Verbosity.UNRECOGNIZED : result;
        }
    };
    private static final SessionSettings DEFAULT_INSTANCE;
    /**
     * Bit 0 records whether the session id was set explicitly; hasSessionId reads that bit rather
     * than comparing the string with its default.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified, so each writer must call
     * ensureSessionVerbosityIsMutable before changing it.
     */
    private Internal.IntList sessionVerbosity_ = GeneratedMessageLite.emptyIntList();
    private String sessionId_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

    public static SessionSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static helpers are the only path the builder uses to change its instance; each one
     * runs after the builder has called copyOnWrite.
     */
    public static void builderSetSessionId(SessionSettings message, String value) {
        message.setSessionId(value);
    }

    public static void builderClearSessionId(SessionSettings message) {
        message.clearSessionId();
    }

    public static void builderSetSessionIdBytes(SessionSettings message, ByteString value) {
        message.setSessionIdBytes(value);
    }

    public static void builderSetSessionVerbosity(SessionSettings message, int index, Verbosity value) {
        message.setSessionVerbosity(index, value);
    }

    public static void builderAddSessionVerbosity(SessionSettings message, Verbosity value) {
        message.addSessionVerbosity(value);
    }

    public static void builderAddAllSessionVerbosity(SessionSettings message, Iterable values) {
        message.addAllSessionVerbosity(values);
    }

    public static void builderClearSessionVerbosity(SessionSettings message) {
        message.clearSessionVerbosity();
    }

    /**
     * Both builders come from the default instance; newBuilderFrom also copies the prototype's
     * fields, so later edits leave the prototype unchanged.
     */
    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsBuilder newBuilderFrom(SessionSettings prototype) {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the type
     * template; malformed input surfaces as an IOException or InvalidProtocolBufferException, not
     * as a partly filled message.
     */
    public static SessionSettings parseFrom(InputStream input) throws IOException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionSettings parseFrom(CodedInputStream input) throws IOException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static SessionSettings parseDelimitedFrom(InputStream input) throws IOException {
        return (SessionSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SessionSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SessionSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SessionSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads go straight to the wrapped instance; each write calls copyOnWrite first, so a message
     * already returned by build is never changed by later builder calls.
     */
    public static final class SettingsBuilder extends GeneratedMessageLite.Builder<SessionSettings, SettingsBuilder> implements SettingsOrBuilder {
        public SettingsBuilder() {
            super(SessionSettings.getDefaultInstance());
        }

        @Override // session.SettingsOrBuilder
        public boolean hasSessionId() {
            return ((SessionSettings) this.instance).hasSessionId();
        }

        @Override // session.SettingsOrBuilder
        public String getSessionId() {
            return ((SessionSettings) this.instance).getSessionId();
        }

        @Override // session.SettingsOrBuilder
        public ByteString getSessionIdBytes() {
            return ((SessionSettings) this.instance).getSessionIdBytes();
        }

        public SettingsBuilder setSessionId(String value) {
            copyOnWrite();
            SessionSettings.builderSetSessionId(this.instance, value);
            return this;
        }

        public SettingsBuilder clearSessionId() {
            copyOnWrite();
            SessionSettings.builderClearSessionId(this.instance);
            return this;
        }

        public SettingsBuilder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            SessionSettings.builderSetSessionIdBytes(this.instance, value);
            return this;
        }

        @Override // session.SettingsOrBuilder
        public List<Verbosity> getSessionVerbosityList() {
            return ((SessionSettings) this.instance).getSessionVerbosityList();
        }

        @Override // session.SettingsOrBuilder
        public int getSessionVerbosityCount() {
            return ((SessionSettings) this.instance).getSessionVerbosityCount();
        }

        @Override // session.SettingsOrBuilder
        public Verbosity getSessionVerbosity(int index) {
            return ((SessionSettings) this.instance).getSessionVerbosity(index);
        }

        public SettingsBuilder setSessionVerbosity(int index, Verbosity value) {
            copyOnWrite();
            SessionSettings.builderSetSessionVerbosity(this.instance, index, value);
            return this;
        }

        public SettingsBuilder addSessionVerbosity(Verbosity value) {
            copyOnWrite();
            SessionSettings.builderAddSessionVerbosity(this.instance, value);
            return this;
        }

        public SettingsBuilder addAllSessionVerbosity(Iterable<? extends Verbosity> values) {
            copyOnWrite();
            SessionSettings.builderAddAllSessionVerbosity(this.instance, values);
            return this;
        }

        public SettingsBuilder clearSessionVerbosity() {
            copyOnWrite();
            SessionSettings.builderClearSessionVerbosity(this.instance);
            return this;
        }
    }

    /**
     * The copy happens only while the list is unmodifiable. For example, after
     * clearSessionVerbosity the first add copies the empty list, and later adds reuse that copy.
     */
    public final void ensureSessionVerbosityIsMutable() {
        Internal.IntList tmp = this.sessionVerbosity_;
        if (!tmp.isModifiable()) {
            this.sessionVerbosity_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // session.SettingsOrBuilder
    public List<Verbosity> getSessionVerbosityList() {
        // Returns a live wrapper rather than a snapshot, converting each element on access, so
        // later changes to the message show through it.
        return new Internal.ListAdapter<>(this.sessionVerbosity_, sessionVerbosityConverter);
    }

    @Override // session.SettingsOrBuilder
    public int getSessionVerbosityCount() {
        return this.sessionVerbosity_.size();
    }

    @Override // session.SettingsOrBuilder
    public Verbosity getSessionVerbosity(int index) {
        // Out-of-range numbers map to UNRECOGNIZED in the same way as the list converter, so
        // single-element and list reads agree.
        Verbosity result = Verbosity.fromNumber(this.sessionVerbosity_.getInt(index));
        return result == null ? Verbosity.UNRECOGNIZED : result;
    }

    /**
     * The null check runs before the mutable copy, so a null value fails without replacing the
     * list; index must already exist, because this overwrites an element rather than inserting
     * one.
     */
    public final void setSessionVerbosity(int index, Verbosity value) {
        Objects.requireNonNull(value);
        ensureSessionVerbosityIsMutable();
        this.sessionVerbosity_.setInt(index, value.getNumber());
    }

    public final void addSessionVerbosity(Verbosity value) {
        Objects.requireNonNull(value);
        ensureSessionVerbosityIsMutable();
        this.sessionVerbosity_.addInt(value.getNumber());
    }

    /**
     * Elements are appended one at a time with no null check, so a null element throws partway
     * through and leaves the earlier elements already added.
     */
    public final void addAllSessionVerbosity(Iterable<? extends Verbosity> values) {
        ensureSessionVerbosityIsMutable();
        Iterator<? extends Verbosity> it = values.iterator();
        while (it.hasNext()) {
            this.sessionVerbosity_.addInt(it.next().getNumber());
        }
    }

    /**
     * Swaps in the shared empty list instead of emptying the current one; the next write copies it
     * again through ensureSessionVerbosityIsMutable.
     */
    public final void clearSessionVerbosity() {
        this.sessionVerbosity_ = GeneratedMessageLite.emptyIntList();
    }

    @Override // session.SettingsOrBuilder
    public boolean hasSessionId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // session.SettingsOrBuilder
    public String getSessionId() {
        return this.sessionId_;
    }

    @Override // session.SettingsOrBuilder
    public ByteString getSessionIdBytes() {
        // Encodes the string as UTF-8 on every call, building a new ByteString each time.
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public final void setSessionId(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.sessionId_ = value;
    }

    public final void clearSessionId() {
        // -2 is the bitmask with only bit 0 cleared, so only the presence flag for the session id
        // is reset; the value goes back to the default instance's session id.
        this.bitField0_ &= -2;
        this.sessionId_ = getDefaultValue().getSessionId();
    }

    /**
     * A null argument throws inside toStringUtf8 before the presence bit is set, so the message is
     * left unchanged.
     */
    public final void setSessionIdBytes(ByteString value) {
        this.sessionId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    /**
     * Returns the same object as getDefaultInstance; clearSessionId uses it to restore the field's
     * default.
     */
    public static SessionSettings getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionSettings();
            case NEW_BUILDER:
                return new SettingsBuilder();
            case BUILD_MESSAGE_INFO:
                // The runtime reads this objects array together with the info string to build the
                // schema for parsing and serialization, so the order of the entries matters.
                Object[] objects = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Verbosity.getDescriptor()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile once into a local, then reads it again under the class lock,
                // so only one parser is ever published even when threads race.
                Parser<SessionSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized because neither field is required;
                // SET_MEMOIZED_IS_INITIALIZED therefore has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method kind not handled above is rejected instead of being ignored without
                // notice.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after the converter's initializer, and registering lets GeneratedMessageLite look
        // up this default instance by class when parsing or building.
        SessionSettings defaultInstance = new SessionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionSettings.class, defaultInstance);
    }
}
