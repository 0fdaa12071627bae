package app.callbacks;

/** Marker type of an unused constructor parameter; never instantiated. */
public final class BuilderAccessMarker {
    private BuilderAccessMarker() {
    }
}
