package app.xml;

import app.compat.ResultSupplier;

/** Always provides the empty value. */
public final class EmptyValueProvider implements ResultSupplier {
    public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();

    /**
     * No state and empty data, so startUpdate never finds an error code.
     */
    @Override
    public final Object get() {
        return Value.EMPTY;
    }
}
