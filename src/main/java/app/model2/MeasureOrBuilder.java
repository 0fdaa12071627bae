package app.model2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.j1_2;

public interface MeasureOrBuilder extends
        MessageLiteOrBuilder {

    float getHeading();

    float getDistance();

    boolean hasUnit();
    j1_2 getUnit();

    float getSpeed();
}
