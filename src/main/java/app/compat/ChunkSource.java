/*
 * Abstract byte source: subclasses report a length and open a stream over a range given by two
 * longs. openStream requests the range from 0 to length().
 */
package app.compat;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ChunkSource
    implements Closeable
{

    public ChunkSource()
    {
    }

    public final synchronized InputStream openStream()
        throws IOException
    {
        return openRange(0L, length());
    }

    public abstract long length();

    public abstract InputStream openRange(long l, long l1)
        throws IOException;
}
