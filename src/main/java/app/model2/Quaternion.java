/*
 * Defines a protobuf-lite message that holds four double components, x, y, z and w, at field
 * numbers 1 to 4, each reading 0 until set. The message's own setters change it in place. The
 * nested Builder wraps a working instance and calls copyOnWrite before each change, so a message
 * that has already been built is not altered by later builder calls. Every static parse method
 * hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype. The runtime then calls back
 * into dynamicMethod to get new instances, builders, schema info and the shared parser.
 */
package app.model2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Quaternion extends
        GeneratedMessageLite<Quaternion, Quaternion.Builder> implements
        QuaternionOrBuilder {

    /**
     * Field numbers form the wire tags, so changing one breaks data that is already encoded. A
     * double uses wire type 1, so x is tagged (1<<3)|1 = 9 and w is tagged (4<<3)|1 = 33.
     */
    public static final int X_FIELD_NUMBER = 1;
    private double x_;
    @Override
    public double getX() {
        return x_;
    }
    /**
     * Mutates this message directly. The Builder only calls it after copyOnWrite.
     */
    public final void setX(double value) {
        x_ = value;
    }
    /**
     * Resets x to the value a fresh instance holds, so getX cannot tell a cleared field from one
     * that was never set.
     */
    public final void clearX() {

        x_ = 0D;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private double y_;
    @Override
    public double getY() {
        return y_;
    }
    public final void setY(double value) {
        y_ = value;
    }
    public final void clearY() {

        y_ = 0D;
    }

    public static final int Z_FIELD_NUMBER = 3;
    private double z_;
    @Override
    public double getZ() {
        return z_;
    }
    public final void setZ(double value) {
        z_ = value;
    }
    public final void clearZ() {

        z_ = 0D;
    }

    public static final int W_FIELD_NUMBER = 4;
    private double w_;
    @Override
    public double getW() {
        return w_;
    }
    public final void setW(double value) {
        w_ = value;
    }
    public final void clearW() {

        w_ = 0D;
    }

    /**
     * Each parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype. Malformed input raises InvalidProtocolBufferException or IOException instead of
     * returning a partial message.
     */
    public static Quaternion parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through to the runtime so that extensions can be resolved during
     * parsing.
     */
    public static Quaternion parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quaternion parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quaternion parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quaternion parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quaternion parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quaternion parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quaternion parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. For example, a message with
     * only x and y set takes 2*(1+8) = 18 bytes, so its prefix is 18.
     */
    public static Quaternion parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Quaternion parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quaternion parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quaternion parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * createBuilder goes through dynamicMethod with NEW_BUILDER, so it returns this file's
     * Builder.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts the builder with the prototype's field values merged in.
     */
    public static Builder newBuilder(Quaternion prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Accumulates field changes on a private instance until build is called. Its getters read that
     * instance without copying it.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Quaternion, Builder> implements
            QuaternionOrBuilder {
        /**
         * The base class derives its working instance from this default through
         * NEW_MUTABLE_INSTANCE, so a new builder starts with all four components at 0.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public double getX() {
            return instance.getX();
        }

        public Builder setX(double value) {
            // copyOnWrite must run before the mutation. Without it, setting a field after build
            // would also change the message that was already returned.
            copyOnWrite();
            instance.setX(value);
            return this;
        }
        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        @Override
        public double getY() {
            return instance.getY();
        }

        public Builder setY(double value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }
        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }

        @Override
        public double getZ() {
            return instance.getZ();
        }

        public Builder setZ(double value) {
            copyOnWrite();
            instance.setZ(value);
            return this;
        }
        public Builder clearZ() {
            copyOnWrite();
            instance.clearZ();
            return this;
        }

        @Override
        public double getW() {
            return instance.getW();
        }

        public Builder setW(double value) {
            copyOnWrite();
            instance.setW(value);
            return this;
        }
        public Builder clearW() {
            copyOnWrite();
            instance.clearW();
            return this;
        }
    }
    /**
     * The single hook the protobuf-lite runtime uses to create objects and fetch metadata for this
     * type. Any method it does not handle ends in UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke
                                              method,
                                      Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Quaternion();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Passes the default instance, the info string and the object array to newMessageInfo,
            // which the runtime uses to drive field encoding and decoding.
            case BUILD_MESSAGE_INFO: {
                // Message schema objects are decoded at runtime
                Object[] objects = new Object[]{
                        StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                        StringDecoder.decode("")
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the unsynchronized read is the fast path, and the second
            // read inside the lock stops two threads from each installing their own parser.
            case GET_PARSER: {
                Parser<Quaternion> prsr = PARSER;
                if (prsr == null) {
                    synchronized (Quaternion.class) {
                        prsr = PARSER;
                        if (prsr == null) {
                            prsr = new DefaultInstanceBasedParser<Quaternion>(DEFAULT_INSTANCE);
                            PARSER = prsr;
                        }
                    }
                }
                return prsr;
            }
            // Reports 1 (initialized) on every call, so the runtime skips required-field checks
            // before build or parse returns.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            // There is no memo to store, since the initialized answer above never changes.
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Created and registered in the static block, so it is ready before any parse or builder call
     * can reach it.
     */
    private static final Quaternion DEFAULT_INSTANCE;
    static {
        Quaternion defaultInstance = new Quaternion();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(
                Quaternion.class, defaultInstance);
    }

    public static Quaternion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published inside the lock is seen fully built by threads that read
     * it without locking.
     */
    private static volatile Parser<Quaternion> PARSER;

    /**
     * getParserForType ends in the GET_PARSER case above, so repeated calls share one parser.
     */
    public static Parser<Quaternion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
