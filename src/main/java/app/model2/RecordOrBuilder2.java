/*
 * Read access to a record's identifier and state, each with a has-method that tells set from
 * unset. Year, month, day, hour, minute, second and nanos are plain ints with no has-method.
 */
package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordOrBuilder2 extends MessageLiteOrBuilder {

    boolean hasIdentifier();

    VersionedId getIdentifier();

    VersionedIdOrBuilder getIdentifierOrBuilder();

    boolean hasState();

    com.google.protobuf.Duration getState();

    /**
     * @return The year.
     */
    int getYear();

    /**
     * @return The month.
     */
    int getMonth();

    /**
     * @return The day.
     */
    int getDay();

    int getHour();

    int getMinute();

    int getSecond();

    int getNanos();
}
