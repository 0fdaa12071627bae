/*
 * Immutable holder for a connection's package name, optional tag and enabled flag, each read back
 * through a getter.
 */
package app.selmeria;

public final class ConnectionInfo {

  public final String packageName;

  /**
   * Null when the caller passed no tag, so users of getTag must handle null.
   */
  @androidx.annotation.Nullable
  public final String tag;

  public final boolean enabled;

  public ConnectionInfo(String packageName, @androidx.annotation.Nullable String tag, boolean forApp, int ignored,
      boolean enabled) {
    this.packageName = packageName;
    this.tag = tag;
    this.enabled = enabled;
  }

  public final String getPackageName() {
    return this.packageName;
  }

  @androidx.annotation.Nullable
  public final String getTag() {
    return this.tag;
  }

  public final boolean getEnabled() {
    return this.enabled;
  }
}
