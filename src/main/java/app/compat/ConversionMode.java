package app.compat;

/** Marker type of BindingConnection's unused constructor parameter; never instantiated. */
public final class ConversionMode {
    private ConversionMode() {
    }
}
