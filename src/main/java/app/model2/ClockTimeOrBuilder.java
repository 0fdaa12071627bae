/*
 * Read access to hour, minute, second and nanos as int values.
 */
package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ClockTimeOrBuilder extends MessageLiteOrBuilder {

    int getHour();

    int getMinute();

    int getSecond();

    int getNanos();
}
