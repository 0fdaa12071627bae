/*
 * Exposes a bounded window of another chunk source, clamping every position into the underlying
 * source's length.
 */
package app.compat;

import java.io.IOException;
import java.io.InputStream;

public final class SliceSource extends ChunkSource {

  public final ChunkSource source;
  public final long start;
  public final long end;

  public SliceSource(ChunkSource source, long offset, long length) {
    this.source = source;
    this.start = clamp(offset);
    this.end = clamp(start + length);
  }

  @Override
  public final InputStream openRange(long offset, long length) throws IOException {
    // Both ends are clamped to the window. For example, window 10..50 with request offset 30 and
    // length 20 opens 40..50, which is 10 bytes.
    long s = Math.min(clamp(this.start + offset), this.end);
    long e = Math.min(clamp(length + s), this.end);
    return source.openRange(s, e - s);
  }

  public final long clamp(long value) {
    if (value < 0) return 0;
    return Math.min(value, source.length());
  }

  @Override
  public final long length() {
    return end - start;
  }

  @Override
  public final void close() throws IOException {}
}
