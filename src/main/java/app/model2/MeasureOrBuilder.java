/*
 * Read-only accessors shared by a measure message and its builder, where hasUnit reports whether
 * the optional unit is present.
 */
package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageLite;

public interface MeasureOrBuilder extends
        MessageLiteOrBuilder {

    float getHeading();

    float getDistance();

    boolean hasUnit();
    MessageLite getUnit();

    float getSpeed();
}
