/*
 * Read-only accessors for the four quaternion components, shared by the message and its builder.
 */
package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QuaternionOrBuilder extends
        MessageLiteOrBuilder {

    double getX();

    double getY();

    double getZ();

    double getW();
}
