package app.encoding;

import nullness.NonNull;

/**
 * Implementations add their encoders to the registry they are handed, which is never null.
 */
public interface EncoderConfigurator {

  /**
   * Configures the given encoder registry.
   */
  void configure(@NonNull EncoderRegistry<?> encoderRegistry);
}
