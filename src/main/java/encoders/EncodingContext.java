// Missing piece of the tree's bundled copy of the Firebase encoders API (ObjectEncoderContext), renamed into this package by the tree's bundled SDK code.
// Replaces the missing encoders.EncodingContext: the sink that encoders write named fields to.
package encoders;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext put(FieldKey key, Object value) throws IOException;

    EncodingContext putDouble(FieldKey key, double value) throws IOException;

    EncodingContext putInt(FieldKey key, int value) throws IOException;

    EncodingContext putLong(FieldKey key, long value) throws IOException;
}
