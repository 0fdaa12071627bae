/*
 * Feeds a fixed window of a file channel into message digests by memory-mapping each requested
 * range read-only.
 */
package app.compat;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedChannelSource implements DigestSource {

  public final FileChannel channel;
  public final long offset;
  public final long size;

  public MappedChannelSource(FileChannel ch, long off, long sz) {
    channel = ch;
    offset = off;
    size = sz;
  }

  @Override
  public final long getSize() {
    return size;
  }

  @Override
  public final void updateDigests(MessageDigest[] digests, long offSet, int i) throws IOException {
    // Offsets are relative to the window, e.g. window offset 100 plus request offset 20 maps from
    // byte 120.
    long start = offset + offSet;

    MappedByteBuffer buffer =
        channel.map(FileChannel.MapMode.READ_ONLY, start, i);
    buffer.load();
    for (MessageDigest d : digests) {
      ((Buffer) buffer).position(0);
      d.update(buffer);
    }
  }
}
