/*
 * Holds a calendar date as three int fields, year, month and day, in a protobuf-lite message.
 * Static parse methods turn bytes, buffers or streams into an instance, and a nested Builder edits
 * its own working copy. Every parse path and every builder starts from DEFAULT_INSTANCE, which the
 * static block creates and registers with the library before any static method can run. The
 * library drives the message through dynamicMethod, asking it for new instances, builders, the
 * default instance, the field layout and a shared parser that is created on first request.
 */
package app.model2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class CalendarDate extends
                com.google.protobuf.GeneratedMessageLite<
                CalendarDate, CalendarDate.Builder> implements
        CalendarDateOrBuilder {

    public static final int YEAR_FIELD_NUMBER = 1;
    /**
     * Year value; it stays 0 until set, and clearYear returns it to 0. No range is checked, so any
     * int, including a negative one, is stored as given.
     */
    private int year_;
    /**
     * @return The year.
     */
    @Override
    public int getYear() {
        return year_;
    }
    /**
     * @param value The year to set.
     */
    public final void setYear(int value) {

        // Writes the field in place with no copy; Builder.setYear reaches this only after
        // copyOnWrite.
        year_ = value;
    }

    public final void clearYear() {

        // Zero is the int default, so a cleared year reads the same as one that was never set.
        year_ = 0;
    }

    public static final int MONTH_FIELD_NUMBER = 2;
    /**
     * Month value of any int; nothing limits it to 1 through 12, so 13 or 0 is kept as given.
     */
    private int month_;
    /**
     * @return The month.
     */
    @Override
    public int getMonth() {
        return month_;
    }
    /**
     * @param value The month to set.
     */
    public final void setMonth(int value) {

        month_ = value;
    }

    public final void clearMonth() {

        month_ = 0;
    }

    public static final int DAY_FIELD_NUMBER = 3;
    /**
     * Day value, stored without checking it against the month, so day 31 with month 2 is accepted.
     */
    private int day_;
    /**
     * @return The day.
     */
    @Override
    public int getDay() {
        return day_;
    }
    /**
     * @param value The day to set.
     */
    public final void setDay(int value) {

        day_ = value;
    }

    public final void clearDay() {

        day_ = 0;
    }

    /**
     * Each parseFrom overload hands its input to GeneratedMessageLite.parseFrom with
     * DEFAULT_INSTANCE as the prototype, so the library reads fields into a fresh instance;
     * malformed bytes raise InvalidProtocolBufferException, and no object is returned.
     */
    public static CalendarDate parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * Overloads taking an ExtensionRegistryLite pass the registry through unchanged; the register
     * methods of the extension initializers in this package add nothing to it.
     */
    public static CalendarDate parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalendarDate parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CalendarDate parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CalendarDate parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CalendarDate parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so this message must be the only thing left in it; when several
     * messages share one stream, use parseDelimitedFrom.
     */
    public static CalendarDate parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CalendarDate parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so messages written one after
     * another come back one per call; if the stream is at its end before any byte, it returns null
     * instead of throwing.
     */
    public static CalendarDate parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CalendarDate parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the coded stream's current position, so a caller that already wraps its input can
     * reuse that wrapper.
     */
    public static CalendarDate parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CalendarDate parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder whose working copy holds the defaults: year, month and day all 0.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts a builder and merges the prototype's fields into it, so later edits on the builder
     * leave the prototype untouched.
     */
    public static Builder newBuilder(CalendarDate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Wraps a working CalendarDate named instance. Reads go straight to it, and each write first
     * calls copyOnWrite, so a message already returned by build() is not changed by later edits.
     */
    public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                    CalendarDate, Builder> implements
            CalendarDateOrBuilder {
        // Construct using CalendarDate.newBuilder()
        public Builder() {
            // Passing DEFAULT_INSTANCE lets the base class get a fresh working instance through
            // dynamicMethod's NEW_MUTABLE_INSTANCE case, rather than editing the shared default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The year.
         */
        @Override
        public int getYear() {
            return instance.getYear();
        }
        /**
         * @param value The year to set.
         * @return This builder for chaining.
         */
        public Builder setYear(int value) {
            // Copy before mutating: if a message was built with year 5, a later setYear(6) changes
            // only the builder's new copy, and the built message still reads 5.
            copyOnWrite();
            instance.setYear(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearYear() {
            // Same copy-first rule as setYear; the copy then has year 0, while month and day keep
            // their values.
            copyOnWrite();
            instance.clearYear();
            return this;
        }

        /**
         * @return The month.
         */
        @Override
        public int getMonth() {
            return instance.getMonth();
        }
        /**
         * @param value The month to set.
         * @return This builder for chaining.
         */
        public Builder setMonth(int value) {
            // Same copy-first pattern; the month is not validated here or in
            // CalendarDate.setMonth.
            copyOnWrite();
            instance.setMonth(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearMonth() {
            copyOnWrite();
            instance.clearMonth();
            return this;
        }

        /**
         * @return The day.
         */
        @Override
        public int getDay() {
            return instance.getDay();
        }
        /**
         * @param value The day to set.
         * @return This builder for chaining.
         */
        public Builder setDay(int value) {
            // Same copy-first pattern; any int day is accepted.
            copyOnWrite();
            instance.setDay(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearDay() {
            copyOnWrite();
            instance.clearDay();
            return this;
        }
    }
    /**
     * Single entry point the protobuf-lite runtime calls for per-type operations, chosen by
     * MethodToInvoke. No case reads arg0 or arg1, and any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with all fields 0; it serves as a builder's working
                // copy and as the target when parsing.
                return new CalendarDate();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized, because the initialized state is fixed, as the next case
                // returns.
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returning 1 reports the message as always initialized, so build() and parsing
                // never fail for a missing field.
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                // The library turns the info string and this object array into the schema it uses
                // to read and write fields, so both must change together with the fields above.
                java.lang.Object[] objects = new java.lang.Object[] {
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                };
                java.lang.String info =
                        "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile field is read once, and only when it
                // is null does the code take the class lock and read again. Two threads racing
                // past the first check therefore still end up with one shared parser.
                com.google.protobuf.Parser<CalendarDate> parser = PARSER;
                if (parser == null) {
                    synchronized (CalendarDate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CalendarDate>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Shared default message with all fields 0; it is assigned only after registration has
     * completed.
     */
    private static final CalendarDate DEFAULT_INSTANCE;
    static {
        // Built in a local variable first and published to DEFAULT_INSTANCE only after
        // registration, which lets the library look up this default by CalendarDate.class.
        CalendarDate defaultInstance = new CalendarDate();
        // Register the default instance with the container.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CalendarDate.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * Returns the same object on every call, not a copy.
     */
    public static CalendarDate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which calls dynamicMethod with GET_PARSER, so it returns the
     * same lazily built PARSER.
     */
    public static com.google.protobuf.Parser<CalendarDate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null until the first GET_PARSER request; volatile, so a parser set under the lock is seen
     * fully built by threads that read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<CalendarDate> PARSER;

}
