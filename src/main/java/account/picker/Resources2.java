/*
 * Holds two resource ids as static int constants, one for a layout and one for a string.
 */
package account.picker;

/**
 * Resource identifiers used by this package.
 */
public final class Resources2 {
  public static final class Layout {
    public static final int dialogLayoutId = 2131427338;
  }

  public static final class Strings {
    public static final int stringId;

    static {
      stringId = 2131886378;
    }
  }
}
