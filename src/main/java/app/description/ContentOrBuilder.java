package app.description;

public interface ContentOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {

	/**
	 * @return The name.
	 */
	String getName();

	/**
	 * @return The bytes for name.
	 */
	com.google.protobuf.ByteString
	getNameBytes();

	/**
	 * @return The type.
	 */
	String getType();

	/**
	 * @return The bytes for type.
	 */
	com.google.protobuf.ByteString
	getTypeBytes();
}
