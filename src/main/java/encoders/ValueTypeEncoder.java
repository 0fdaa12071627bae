// Missing piece of the tree's bundled copy of the Firebase encoders API (ValueEncoder), renamed into this package by the tree's bundled SDK code.
// Replaces the missing encoders.ValueTypeEncoder: encodes one value as a single primitive.
package encoders;

import java.io.IOException;

public interface ValueTypeEncoder<T> {
    void encode(T value, EncodingContext context) throws IOException;
}
