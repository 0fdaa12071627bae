package account.picker;

import java.lang.ref.WeakReference;

/**
 * A subclass of {@link SignatureHash} whose bytes are computed on demand and kept through a weak reference.
 */
public abstract class WeakCachedBytes extends SignatureHash {
  /**
   * Shared empty reference, so the first getBytes call finds nothing and computes the bytes.
   */
  public static final WeakReference EMPTY_REF = new WeakReference(null);
  public WeakReference cachedBytes;

  public WeakCachedBytes(byte[] hash) {
    super(hash);
    this.cachedBytes = WeakCachedBytes.EMPTY_REF;
  }

  @Override
  public final byte[] getBytes() {
    // Bytes may be collected and recomputed later, so computeBytes must give the same content each
    // time for equals to stay stable.
    synchronized (this) {
      byte[] cached = (byte[]) this.cachedBytes.get();
      if (cached == null) {
        cached = this.computeBytes();
        this.cachedBytes = new WeakReference(cached);
      }
      return cached;
    }
  }

  public abstract byte[] computeBytes();
}
