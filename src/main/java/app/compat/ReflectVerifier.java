/*
 * Verifies a dex source by loading a class by name and calling a static boolean method on it with
 * the source path.
 */
package app.compat;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecoder;

import java.io.File;

public final class ReflectVerifier implements DexVerifier {

  @Override
  public final boolean check(Object bundle, File source, File optimizedOutput) {

    try {
      Class<?> targetClass = Class.forName(StringDecoder.decode("z~p"));

      boolean result =
          (Boolean)
              Reflection.invokeStatic1(
                  targetClass,
                  StringDecoder.decode("z~q"),
                  Boolean.class,
                  String.class,
                  source.getPath());

      // The answer is inverted: true from the method rejects the file.
      return !result;

    } catch (ClassNotFoundException e) {
      // If the class cannot be loaded, the file is rejected after logging.
      Logger.log(StringDecoder.decode("yy{"), StringDecoder.decode("z~v"));
      return false;
    }
  }
}
