package format;

/** Starts a text builder with five values, for callers that go on appending. */
public final class FormatBuilder {
    private FormatBuilder() {
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
