package app.compat;

import com.telnenor.security.StringDecoder;

import java.util.Objects;

public final class Preconditions2 {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static Object checkNotNull(Object reference) {
    return Objects.requireNonNull(reference, StringDecoder.decode("zst"));
  }

  /**
   * type must be non-null. A type without a canonical name, such as an anonymous class, puts
   * "null" at the start of the message.
   */
  public static void checkInitialized(Object reference, Class type) {
    if (reference == null) {
      throw new IllegalStateException(
          type.getCanonicalName() + StringDecoder.decode("zsu"));
    }
  }
}
