package app.xml;

import java.util.Collections;
import java.util.Map;

import app.errors.ErrorCode;

public abstract class ValueBuilder {

    public abstract ValueBuilder setState(@ErrorCode int state);

    public abstract ValueBuilder setData(Map data);


    public abstract Map getData();

    public abstract Value buildValue();

    /**
     * Builds the new {@link Value}.
     *
     * @return a new {@link Value} containing state and data.
     */
    public final Value build() {
        setData(Collections.unmodifiableMap(getData()));
        return buildValue();
    }
}
