package app.encoding;

import encoders.TypeEncoder;
import encoders.ValueTypeEncoder;

import nullness.NonNull;

/**
 * The self-typed parameter T lets each register call return the concrete registry type, so calls
 * can be chained.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {

  /**
   * Registers an object encoder.
   *
   * @param type of the object which the {@code encoder} can encode
   * @param encoder which can encode the {@code type} object
   * @param <U> type
   * @return current instance of the encoder registry
   */
  @NonNull
  <U> T registerObjectEncoder(@NonNull Class<U> type, @NonNull TypeEncoder<? super U> encoder);

  /**
   * Registers a value encoder.
   *
   * @param type of the value which the {@code encoder} can encode
   * @param encoder which can encode the {@code type} value
   * @param <U> type
   * @return current instance of the encoder registry
   */
  @NonNull
  <U> T registerValueEncoder(@NonNull Class<U> type, @NonNull ValueTypeEncoder<? super U> encoder);
}
