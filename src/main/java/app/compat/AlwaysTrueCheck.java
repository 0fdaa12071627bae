/*
 * A dex verifier that accepts every input, ignoring the buffer and both files.
 */
package app.compat;

import java.io.File;

public final class AlwaysTrueCheck implements DexVerifier {

  @Override
  public final boolean check(Object mappedBuffer, File source, File output) {
    return true;
  }
}
