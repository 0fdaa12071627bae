/*
 * Immutable holder for two buffers and three offsets describing a region found while parsing, read
 * through static getters. The parsed header argument is accepted but not stored.
 */
package app.compat;

import java.nio.ByteBuffer;

public final class EocdInfo {

  public final long start;
  public final long end;
  public final long length;
  public final ByteBuffer data;
  public final ByteBuffer tail;

  /**
   * The parameter order differs from the field order: data comes first, then start, end, length
   * and tail.
   */
  public EocdInfo(
      ByteBuffer data,
      long start,
      long end,
      long length,
      ByteBuffer tail,
      ZipHeaderInfo parsed) {
    this.data = data;
    this.start = start;
    this.end = end;
    this.length = length;
    this.tail = tail;
  }

  public static long getStart(EocdInfo info) {
    return info.start;
  }

  public static long getEnd(EocdInfo info) {
    return info.end;
  }

  public static long getLength(EocdInfo info) {
    return info.length;
  }

  public static ByteBuffer getData(EocdInfo info) {
    return info.data;
  }

  public static ByteBuffer getTail(EocdInfo info) {
    return info.tail;
  }
}
