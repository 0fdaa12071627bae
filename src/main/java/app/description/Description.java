/*
 * Protobuf-lite message with one string field, tagged 2, plus a Builder that edits a private copy
 * before changing anything. Builder mutators call copyOnWrite and then the static
 * setDescription/clear helpers, which forward to the instance's setters. All parse methods
 * delegate to GeneratedMessageLite with the shared DEFAULT_INSTANCE as the prototype.
 * dynamicMethod answers the runtime's requests for new instances, builders, schema info, the
 * default instance and the parser. The parser is created lazily, once, under double-checked
 * locking.
 */
package app.description;

import com.google.protobuf.AbstractMessageLite;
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

public final class Description extends
		GeneratedMessageLite<Description, Description.Builder> implements
		DescriptionOrBuilder {

	/**
	 * Matches the tag 2 given in the field's javadoc.
	 */
	public static final int DESCRIPTION_FIELD_NUMBER = 2;
	/**
	 * Shared prototype that defaultInstance, emptyInstance, the builders and the parsers all use,
	 * so it must never be mutated.
	 */
	private static final Description DEFAULT_INSTANCE;
	/**
	 * volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
	 * threads.
	 */
	private static volatile Parser<Description> PARSER;

	static {
		DEFAULT_INSTANCE = new Description();
		// Registration lets the runtime find the prototype by class.
		GeneratedMessageLite.registerDefaultInstance(Description.class, DEFAULT_INSTANCE);
	}

	/**
	 * Evaluated for every new instance, including DEFAULT_INSTANCE, so clearDescriptionValue
	 * restores the value a fresh message starts with.
	 */
	private String description_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

	public static Description defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * These static helpers let Builder reach the private state of its wrapped instance; each one
	 * only forwards.
	 */
	public static void setDescriptionOf(Description description, String value) {
		description.setDescriptionValue(value);
	}

	/**
	 * <code>string description = 2;</code>
	 *
	 * @return The description.
	 */
	@Override
	public String getDescription() {
		return description_;
	}

	public static void clearDescriptionOf(Description description) {
		description.clearDescriptionValue();
	}

	public final void clearDescriptionValue() {

		// Copies the default instance's value, so a cleared message matches a newly created one.
		description_ = emptyInstance().getDescription();
	}

	public static void setDescriptionBytesOf(Description description, ByteString value) {
		description.setDescriptionBytesValue(value);
	}

	public final void setDescriptionValue(String value) {
		// Null is rejected with NullPointerException before the assignment, so the field never
		// holds null.
		Objects.requireNonNull(value);
		description_ = value;
	}

	public final void setDescriptionBytesValue(ByteString value) {
		// Bytes that are not valid UTF-8 throw here, before the field is touched.
		AbstractMessageLite.checkByteStringIsUtf8(value);
		description_ = value.toStringUtf8();
	}

	/**
	 * <code>string description = 2;</code>
	 *
	 * @return The bytes for description.
	 */
	@Override
	public ByteString
	getDescriptionBytes() {
		// Encodes the string again on every call; nothing is cached.
		return ByteString.copyFromUtf8(description_);
	}

	/**
	 * Returns the same object as defaultInstance.
	 */
	public static Description emptyInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		// The cast holds because NEW_BUILDER in dynamicMethod returns a Builder.
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilderFrom(Description sample) {
		// The builder starts with a copy of sample's field value.
		return (Builder) DEFAULT_INSTANCE.createBuilder(sample);
	}

	public static Description parseFromStream(
			InputStream in)
			throws IOException {
		// Malformed input makes these parse methods throw InvalidProtocolBufferException, a
		// subclass of IOException.
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
	}

	public static Description parseFromStreamWith(
			InputStream in,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, in, extensionRegistry);
	}

	public static Description parseFromByteString(
			ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Description parseFromByteStringWith(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Description parseFromCodedStream(CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Description parseFromCodedStreamWith(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Description parseDelimitedFromStream(
			InputStream in)
			throws IOException {
		// The delimited form first reads a varint length prefix and then parses exactly that many
		// bytes, so several messages can share one stream.
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
	}

	public static Description parseDelimitedFromStreamWith(
			InputStream in,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, in, extensionRegistry);
	}

	public static Description parseFromBuffer(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Description parseFromBufferWith(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Description parseFromBytes(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Description parseFromBytesWith(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<Description> parser() {
		// Returns the same lazily created parser that the GET_PARSER case builds.
		return DEFAULT_INSTANCE.getParserForType();
	}

	@Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object b,
			Object c) {
		// Called by the runtime, not by application code; each case serves one runtime request.
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Description();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				// The runtime builds its field schema from the info string and this object array
				// together.
				Object[] objects = {
						jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
				};
				String info = "";
				return GeneratedMessageLite.newMessageInfo(
						DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Reading PARSER once into a local keeps the fast path to a single volatile read;
				// the second check inside the lock stops two threads from both creating a parser.
				Parser<Description> parser = PARSER;
				if (parser == null) {
					synchronized (Description.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				// Always returns 1, so the message always counts as initialized and build never
				// fails a required-field check.
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				// Nothing is stored, because the answer above is fixed.
				return null;
			}
		}
		// Any request not handled above ends here.
		throw new UnsupportedOperationException();
	}

	/**
	 * Mutators call copyOnWrite first, so a message already returned by build and the shared
	 * default instance are never changed in place.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					Description, Builder>
			implements
			DescriptionOrBuilder {
		// Construct using Description.newBuilder()
		public Builder() {
			// Starts from the shared default instance; the first copyOnWrite replaces it with a
			// private copy before any write.
			super(Description.defaultInstance());
		}

		/**
		 * <code>string description = 2;</code>
		 *
		 * @return The description.
		 */
		@Override
		public String getDescription() {
			// Reads the builder's working copy, so pending edits are visible.
			return instance.getDescription();
		}

		/**
		 * <code>string description = 2;</code>
		 *
		 * @return The bytes for description.
		 */
		@Override
		public ByteString
		getDescriptionBytes() {
			return instance.getDescriptionBytes();
		}

		public Builder clearDescription() {
			// Without this call the clear would write into the shared default or into a message
			// already handed out.
			copyOnWrite();
			Description.clearDescriptionOf(instance);
			return this;
		}

		/**
		 * <code>string description = 2;</code>
		 *
		 * @param value The description to set.
		 * @return This builder for chaining.
		 */
		public Builder setDescription(String value) {
			// Copy first, then set; a null value throws inside the setter after the copy has been
			// made.
			copyOnWrite();
			Description.setDescriptionOf(instance,value);
			return this;
		}

		/**
		 * <code>string description = 2;</code>
		 *
		 * @param value The bytes for description to set.
		 * @return This builder for chaining.
		 */
		public Builder setDescriptionBytes(
				ByteString value) {
			// Invalid UTF-8 throws inside the setter, leaving the working copy's value unchanged.
			copyOnWrite();
			Description.setDescriptionBytesOf(instance,value);
			return this;
		}
	}

}
