package app.compat;

/** Turns a supplier into a result supplier that asks it once, on first use. */
public final class Providers {
    private Providers() {
    }

    public static ResultSupplier memoize(final LazySupplier supplier) {
        final LazySupplier once = compat.DoubleCheck.provider(supplier);
        return once::get;
    }
}
