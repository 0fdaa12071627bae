// Plain stand-in for Firestore's Value message; no Firestore here; only the members the bundled code
// calls (ValueBatch). It carries no fields: nothing in the tree names one.
package app.collection;

public final class Value implements ValueOrBuilder {
    private Value() {
    }

    public static final class Builder {
        private Builder() {
        }

        public Value build() {
            return new Value();
        }
    }
}
