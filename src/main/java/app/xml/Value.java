/*
 * The value provider's result, read by startUpdate: an optional overall error code and a map from
 * module name to that module's own error code.
 */
package app.xml;

import app.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.errors.ErrorCode;

public abstract class Value {
    /**
     * Has no state and an empty map made unmodifiable by build, so it holds no error code.
     */
    public static final Value EMPTY =
            newBuilder()
                    .build();

    
    @Nullable
    @ErrorCode
    public abstract Integer getState();

    public abstract Map getData();

    public static ValueBuilder newBuilder() {
        ValueBuilderImpl valueBuilderImpl = new ValueBuilderImpl();
        HashMap data = new HashMap();
        return valueBuilderImpl.setData(data);
    }
}
