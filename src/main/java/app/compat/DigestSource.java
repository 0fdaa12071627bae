package app.compat;

import java.io.IOException;
import java.security.MessageDigest;

/** A range of bytes whose parts can be fed into message digests (MappedChannelSource). */
public interface DigestSource {

  long getSize();

  /** Feeds size bytes starting at offset (relative to this source) into every digest. */
  void updateDigests(MessageDigest[] digests, long offset, int size) throws IOException;
}
