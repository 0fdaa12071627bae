/*
 * Holds a byte array plus key and value strings in public final fields that the constructor sets
 * once.
 */
package app.measurement;

public final class ByteRecord {

  public final String key;

  public final byte[] data;

  public final String value;

  public ByteRecord(byte[] data, String key, String value) {
    this.data = data;
    this.key = key;
    this.value = value;
  }
}
