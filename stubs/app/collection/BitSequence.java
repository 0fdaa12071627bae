// Plain stand-in for Firestore's BitSequence message; no Firestore here; only the members the bundled
// code calls (BloomFilter). It carries no fields: nothing in the tree names one.
package app.collection;

public final class BitSequence {
    private static final BitSequence DEFAULT_INSTANCE = new BitSequence();

    private BitSequence() {
    }

    public static BitSequence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(BitSequence prototype) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        // no fields, so nothing to merge
        public Builder mergeFrom(BitSequence other) {
            return this;
        }

        public BitSequence buildPartial() {
            return DEFAULT_INSTANCE;
        }

        public BitSequence build() {
            return DEFAULT_INSTANCE;
        }
    }
}
