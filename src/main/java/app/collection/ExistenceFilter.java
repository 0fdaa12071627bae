/*
 * Holds a protobuf-lite message with an int target id (field 1), an int count (field 2) and a
 * nested BloomFilter of unchanged names (field 3). The two ints have no presence flag and read 0
 * when unset. The BloomFilter field uses null for unset and falls back to BloomFilter's default
 * instance on read. The nested Builder runs copyOnWrite before each write, then goes through the
 * static helpers to the final instance setters. Parsing and parser creation are left to the
 * protobuf runtime, which finds this class through the DEFAULT_INSTANCE registered in the static
 * block.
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

public final class ExistenceFilter extends
        GeneratedMessageLite<ExistenceFilter, ExistenceFilter.Builder> implements
        ExistenceFilterOrBuilder {

    /**
     * Returns the instance built in the static block; its ints read 0 and its BloomFilter getter
     * returns BloomFilter's default.
     */
    public static ExistenceFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
	
	public static final int TARGET_ID_FIELD_NUMBER = 1;
	
	@Override
	public int getTargetId() {
	  return targetId_;
	}
  
	/**
	 * Any int is stored unchecked; 0 is both the unset value and what clearTargetId writes.
	 */
	private int targetId_;

	public final void clearTargetId() {
	  targetId_ = 0;
	}
	public static void clearTargetIdOf(ExistenceFilter instance) {
		instance.clearTargetId();
	}

	public final void setTargetId(int value) {

		targetId_ = value;
	}
	
	
	public static void setTargetIdOf(ExistenceFilter instance, int value) {
		instance.setTargetId(value);
	}

	public static final int COUNT_FIELD_NUMBER = 2;
	/**
	 * As with targetId_, 0 means unset or cleared, and there is no separate presence bit.
	 */
	private int count_;

	@Override
	public int getCount() {
	  return count_;
	}
  
	public final void clearCount() {

	  count_ = 0;
	}
	public static void clearCountOf(ExistenceFilter instance) {
		instance.clearCount();
	}
	public final void setCount(int value) {

		count_ = value;
	}
	public static void setCountOf(ExistenceFilter instance, int value) {
		instance.setCount(value);
	}


	public static final int UNCHANGED_NAMES_FIELD_NUMBER = 3;
	/**
	 * Null means unset; hasUnchangedNames reports that, and getUnchangedNames substitutes
	 * BloomFilter's default instance so callers never handle null.
	 */
	private BloomFilter unchangedNames_;

  @Override
  public boolean hasUnchangedNames() {
    return unchangedNames_ != null;
  }

  @Override
  public BloomFilter getUnchangedNames() {
    return unchangedNames_ == null
        ? BloomFilter.getDefaultInstanceRef()
        : unchangedNames_;
  }

  public final void setUnchangedNames(BloomFilter value) {
    // Null is refused with a NullPointerException, because storing it would read as unset rather
    // than as a value.
    if (value == null) {
      throw new NullPointerException();
    }
    unchangedNames_ = value;
  }
  public static void setUnchangedNamesOf(ExistenceFilter instance, BloomFilter value) {
  	instance.setUnchangedNames(value);
  }

  // Merges into an existing non-default value, otherwise replaces it.
  public final void mergeUnchangedNames(BloomFilter value) {
    // Throws on null before the field is read or changed.
    value.getClass();
    // Example: if the current value is unset or the default, the merge stores value as is.
    // Otherwise newBuilderFrom starts a builder from the current BloomFilter, mergeFrom lays value
    // over it, and buildPartial returns the result without an initialization check. Comparing
    // identity with the default skips the copy when there is nothing to keep.
    if (unchangedNames_ != null
        && unchangedNames_ != BloomFilter.getDefaultInstanceRef()) {
      unchangedNames_ =
          BloomFilter.newBuilderFrom(unchangedNames_).
              mergeFrom(value).buildPartial();
    } else {
      unchangedNames_ = value;
    }
  }
  public static void mergeUnchangedNamesOf(ExistenceFilter instance, BloomFilter value) {
  	instance.mergeUnchangedNames(value);
  }

  /**
   * Afterwards hasUnchangedNames is false and the getter returns BloomFilter's default.
   */
  public final void clearUnchangedNames() {  unchangedNames_ = null;

  }
  public static void clearUnchangedNamesOf(ExistenceFilter instance) {
  	instance.clearUnchangedNames();
  }
  /**
   * Returns the same object as getDefaultInstance.
   */
  public static ExistenceFilter getDefaultInstanceRef() {
	  return DEFAULT_INSTANCE;
  }
  private static final ExistenceFilter DEFAULT_INSTANCE;

  // Answers the runtime's requests for instances, builders, message info and the parser.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0,
          Object arg1) {
      // No case reads arg0 or arg1, and any request not matched below ends in
      // UnsupportedOperationException.
      switch (method) {
          case NEW_MUTABLE_INSTANCE: {
              return new ExistenceFilter();
          }
          case NEW_BUILDER: {
              return new Builder();
          }
          // The runtime derives parsing, serialization and equality for all three fields from this
          // info string and object table, bound to DEFAULT_INSTANCE.
          case BUILD_MESSAGE_INFO: {
			  Object[] objects = {
				  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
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
          // Double-checked locking on the class: the volatile PARSER lets later calls skip the
          // lock, and the recheck inside the lock keeps a single parser even when two threads
          // arrive together.
          case GET_PARSER: {
			Parser<ExistenceFilter> parser = PARSER;
			if (parser == null) {
				synchronized (ExistenceFilter.class) {
					parser = PARSER;
					if (parser == null) {
						parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser<ExistenceFilter>(
								DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Always reports initialized; the SET request has no memo to update and returns null.
		case GET_MEMOIZED_IS_INITIALIZED: {
  			return (byte) 1;
  			}
  		case SET_MEMOIZED_IS_INITIALIZED: {
  			return null;
  			}
      }
      throw new UnsupportedOperationException();
  }
  	 static {
	    // Must run before any builder, parse or parser call, since each of these starts from
	    // DEFAULT_INSTANCE; registration lets the runtime find the instance by class.
	    DEFAULT_INSTANCE = new ExistenceFilter();
	    GeneratedMessageLite.registerDefaultInstance(
	            ExistenceFilter.class, 
	        DEFAULT_INSTANCE);
	  }
    /**
     * Each overload delegates to the runtime with DEFAULT_INSTANCE as the template; malformed
     * input throws InvalidProtocolBufferException, and the stream forms also throw IOException
     * when a read fails.
     */
    public static ExistenceFilter parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExistenceFilter parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExistenceFilter parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExistenceFilter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExistenceFilter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExistenceFilter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExistenceFilter parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ExistenceFilter parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
        		DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, leaving the rest of the stream for
     * the next message, whereas parseFrom(InputStream) reads to the end.
     */
    public static ExistenceFilter parseFrom2(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExistenceFilter parseFrom2(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExistenceFilter parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ExistenceFilter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder begins with prototype's field values; changing the builder does not change
     * prototype.
     */
    public static Builder newBuilderFrom(ExistenceFilter prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Getters read instance directly, and each mutator runs copyOnWrite first, so the shared
     * default and messages already built by this builder keep their values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExistenceFilter, Builder> implements ExistenceFilterOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

      @Override
      public int getTargetId() {
        return instance.getTargetId();
      }

    public ExistenceFilter.Builder setTargetId2(int value) {
        copyOnWrite();
        // setTargetIdOf is static and is reached through the instance reference, so this acts the
        // same as ExistenceFilter.setTargetIdOf(instance, value).
        instance.setTargetIdOf(instance, value);
        return this;
    }

    public ExistenceFilter.Builder clearTargetId2() {
      copyOnWrite();
      instance.clearTargetIdOf(instance);
      return this;
    }

    public ExistenceFilter.Builder setCount2(int value) {
        copyOnWrite();
        instance.setCountOf(instance, value);
        return this;
    }

      @Override
      public int getCount() {
        return instance.getCount();
      }

      public ExistenceFilter.Builder clearCount2() {
  
        copyOnWrite();
        instance.clearCountOf(instance);
        return this;
      }

      @Override
      public boolean hasUnchangedNames() {
        return instance.hasUnchangedNames();
      }

      @Override
      public BloomFilter getUnchangedNames() {
        return instance.getUnchangedNames();
      }

      /**
       * builderForValue.build() is taken at call time, so later changes to that builder do not
       * affect this field.
       */
      public Builder setUnchangedNames(BloomFilter.Builder builderForValue) {
    	    copyOnWrite();
            instance.setUnchangedNamesOf(instance, builderForValue.build());
            return this;
        }
      
        /**
         * Follows mergeUnchangedNames: it replaces an unset or default value, merges otherwise,
         * and throws on null.
         */
        public Builder mergeUnchangedNames2(BloomFilter value) {
          copyOnWrite();
          instance.mergeUnchangedNamesOf(instance, value);
          return this;
        }

        public Builder setUnchangedNames2(BloomFilter value) {
            copyOnWrite();
            instance.setUnchangedNamesOf(instance, value);
            return this;
        }

        /**
         * Returns the field to unset, so hasUnchangedNames becomes false.
         */
        public ExistenceFilter.Builder clearUnchangedNames2() {

            copyOnWrite();
            instance.clearUnchangedNamesOf(instance);
            return this;
        }
  }

  private static volatile Parser<ExistenceFilter> PARSER;

  /**
   * Returns the parser that the GET_PARSER case creates once and caches in PARSER.
   */
  public static Parser<ExistenceFilter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
