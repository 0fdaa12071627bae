/*
 * Single-method callback whose onError receives an Exception that may be null.
 */
package result;

import annotation.Nullable;

public interface ErrorCallback {

  void onError(@Nullable Exception error);
}
