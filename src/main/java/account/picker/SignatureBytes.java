package account.picker;

import java.util.Arrays;

/**
 * A subclass of {@link SignatureHash} that allows storing signature bytes.
 */
public final class SignatureBytes extends SignatureHash {
  public final byte[] bytes;

  /**
   * Arrays.copyOfRange always returns 25 bytes, zero-padding a shorter signature; the full array
   * is kept unchanged for comparison.
   */
  public SignatureBytes(byte[] signature) {
    super(Arrays.copyOfRange(signature, 0, 25));
    this.bytes = signature;
  }

  @Override
  public final byte[] getBytes() {
    return this.bytes;
  }
}
