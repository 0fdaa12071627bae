/*
 * Holds a protobuf-lite message with two fields: a BitSequence under field number 1 and an int
 * hash count under field number 2. Getters fall back to defaults when a field is unset, and writes
 * go through the final setters. The nested Builder reaches those setters through static helpers,
 * after copyOnWrite, so a built message is not changed by later builder calls. The protobuf
 * runtime finds this class through the registered DEFAULT_INSTANCE and calls dynamicMethod for new
 * instances, builders, field layout and the lazily created parser, and every parseFrom overload
 * hands its input to that runtime.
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

public final class BloomFilter extends
        GeneratedMessageLite<BloomFilter, BloomFilter.Builder> implements
        BloomFilterOrBuilder {

    /**
     * Returns the single instance created in the static block; this class leaves its fields unset,
     * so getBits on it yields BitSequence's default and getHashCount yields 0.
     */
    public static BloomFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
	
    public static final int BITS_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasBits tests exactly that, and getBits substitutes BitSequence's default
     * instance so readers never receive null.
     */
    private BitSequence bits_;
	
    @Override
    public boolean hasBits() {
        return bits_ != null;
    }
	
    @Override
    public BitSequence getBits() {
        return bits_ == null ? BitSequence.getDefaultInstance() : bits_;
    }
    
	public static final int HASH_COUNT_FIELD_NUMBER = 2;
	
	@Override
	public int getHashCount() {
		return hashCount_;
	}
	/**
	 * Plain int with no presence flag: an unset count and an explicit 0 read the same, and
	 * clearing simply writes 0.
	 */
	private int hashCount_;

    /**
     * Returns the same object as getDefaultInstance; ExistenceFilter calls this one when its
     * unchanged-names field is unset.
     */
    public static BloomFilter getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    private static final BloomFilter DEFAULT_INSTANCE;	

	/**
	 * Restores the unset state, so hasBits turns false and getBits returns the BitSequence default
	 * again.
	 */
	public final void clearBits() {  
		bits_ = null;
	}
	/**
	 * Static helpers like this one let Builder change its wrapped instance through the final
	 * instance methods.
	 */
	public static void clearBitsOf(BloomFilter instance) {
		instance.clearBits();
	}

    public final void setBits(BitSequence value) {
    	// Null is rejected rather than stored, because null is what marks the field as unset.
    	if (value == null) {
            throw new NullPointerException();
        }
		bits_ = value;
    }
	
	public static void setBitsFrom(BloomFilter intance, BitSequence value) {
		intance.setBits(value);
	}

    // Merges into an existing non-default value, otherwise replaces it.
    public final void mergeBits(BitSequence value) {
        // Forces a NullPointerException for a null argument before any state changes.
        value.getClass();
        // Example: with bits_ unset or equal to the default, mergeBits(v) stores v itself;
        // otherwise a builder starts from bits_, merges v over it, and buildPartial returns the
        // result without an initialization check.
        if ((bits_ != null) && (bits_ != BitSequence.getDefaultInstance())) {
          bits_ =
            BitSequence.newBuilder(bits_).mergeFrom(value).buildPartial();
        } else {
          bits_ = value;
        }
    }
	public static void mergeBitsFrom(BloomFilter intance, BitSequence value) {
		intance.mergeBits(value);
	}

    /**
     * Stores any int without a range check, including 0 and negatives.
     */
    public final void setHashCount(int value) {
		hashCount_ = value;
    }
	public static void setHashCountOf(BloomFilter instance, int value) {
		instance.setHashCount(value);
	}

	public final void clearHashCount() {

	  hashCount_ = 0;
	}
	public static void clearHashCountOf(BloomFilter instance) {
		instance.clearHashCount();
	}

    // Answers the runtime's requests for instances, builders, message info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        // Each case returns what the runtime asks for; no case reads arg0 or arg1, and any request
        // not listed reaches the UnsupportedOperationException below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BloomFilter();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The runtime derives parsing, serialization and equality for this message from the
            // info string and object table passed here together with DEFAULT_INSTANCE.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                };
				String info = "";
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    info,
                    objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the lock stops two threads from each creating a parser.
            case GET_PARSER: {
                Parser<BloomFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (BloomFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<BloomFilter>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
			// Reports the message as always initialized; the matching SET request has nothing to
			// record and returns null.
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
	private static volatile Parser<BloomFilter> PARSER;
    static {
        // Must run before any parse, builder or parser call, since each of these starts from
        // DEFAULT_INSTANCE; registration lets the runtime look the instance up by class.
        DEFAULT_INSTANCE = new BloomFilter();
		GeneratedMessageLite.registerDefaultInstance(
				BloomFilter.class, 
				DEFAULT_INSTANCE);
    }

    public static BloomFilter parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException; the InputStream overloads read the
        // stream to its end.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BloomFilter parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BloomFilter parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BloomFilter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BloomFilter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BloomFilter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BloomFilter parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BloomFilter parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Unlike parseFrom(InputStream), this reads a varint length prefix and then only that many
     * bytes, so several messages can share one stream; at end of stream the runtime returns null.
     */
    public static BloomFilter parseFrom2(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BloomFilter parseFrom2(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BloomFilter parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BloomFilter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the shared default, and its first write copies it, so the default
     * itself is not modified.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder starts with prototype's field values; later builder calls do not change
     * prototype.
     */
    public static Builder newBuilderFrom(BloomFilter prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

	/**
	 * Each mutator calls copyOnWrite before touching instance, so a message already returned by
	 * build stays as it was; the getters read instance directly and need no copy.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					BloomFilter, Builder> implements
			BloomFilterOrBuilder {
		public Builder() {
			super(DEFAULT_INSTANCE);
		}


		@java.lang.Override
		public boolean hasBits() {
		  return instance.hasBits();
		}

		public BloomFilter.Builder clearBits2() {
			copyOnWrite();
			clearBitsOf(instance);
			return this;
		}

		/**
		 * build is called on the given builder at this moment, so later edits to that builder do
		 * not reach this field.
		 */
		public BloomFilter.Builder setBits(
			BitSequence.Builder builderForValue) {
			copyOnWrite();
			setBitsFrom(instance, builderForValue.build());
			return this;
		}

		public BloomFilter.Builder setBits2(BitSequence value) {
			copyOnWrite();
			setBitsFrom(instance, value);
			return this;
		}
		
		/**
		 * Uses the same rule as mergeBits: it replaces an unset or default value, merges
		 * otherwise, and throws on null.
		 */
		public BloomFilter.Builder mergeBits2(BitSequence value) {
			copyOnWrite();
			mergeBitsFrom(instance, value);
			return this;
		}
		
		public BloomFilter.Builder setHashCount2(int value) {
			copyOnWrite();
			setHashCountOf(instance, value);
			return this;
		}

		@Override
		public int getHashCount() {
		  return instance.getHashCount();
		}

		public BloomFilter.Builder clearHashCount2() {

			copyOnWrite();
			clearHashCountOf(instance);
			return this;
		}
		
		
		@java.lang.Override
		public BitSequence getBits() {
		  return instance.getBits();
		}
	}
	/**
	 * Returns the parser that the GET_PARSER case creates once and caches.
	 */
	public static Parser<BloomFilter> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
