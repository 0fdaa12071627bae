// Missing piece of the tree's bundled copy of the Firebase encoders API (ObjectEncoder), renamed into this package by the tree's bundled SDK code.
// Replaces the missing encoders.TypeEncoder: writes an object's named fields into an EncodingContext.
package encoders;

import java.io.IOException;

public interface TypeEncoder<T> {
    void encode(T value, EncodingContext context) throws IOException;
}
