package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CalendarDateOrBuilder extends MessageLiteOrBuilder {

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
}
