/*
 * Registers five object encoders on an encoder registry and defines each as a nested singleton.
 * configure pairs each model class with the INSTANCE of its encoder. Each encode method takes a
 * value of that class and an EncodingContext and writes one field per getter under a static
 * FieldKey. The key names are decoded by StringDecoder once, when each nested class initializes,
 * not on every encode call.
 */
package app.sessions;

import app.encoding.EncoderConfigurator;
import app.encoding.EncoderRegistry;

import com.telnenor.security.StringDecoder;

import java.io.IOException;

import encoders.EncodingContext;
import encoders.FieldKey;
import encoders.TypeEncoder;

/**
 * Holds no state; INSTANCE is the shared object exposed to callers.
 */
public final class SessionsEncoderConfig implements EncoderConfigurator {
  /**
   * Compile-time constant, so its value 2 is copied into any class that reads it.
   */
  public static final int ENCODING_VERSION = 2;
  public static final EncoderConfigurator INSTANCE = new SessionsEncoderConfig();

  @Override
  public void configure(EncoderRegistry<?> encoderRegistry) {
    // The registry returned by each call is discarded; all five calls target the same
    // encoderRegistry.
    encoderRegistry.registerObjectEncoder(EventParamsHolder.class, SessionEncoder.INSTANCE);
    encoderRegistry.registerObjectEncoder(SignalsCallback.class, SessionEventEncoder.INSTANCE);
    encoderRegistry.registerObjectEncoder(ThumbnailPlayer.class, SessionDetailsEncoder.INSTANCE);
    encoderRegistry.registerObjectEncoder(DrumDatabase.class, DeviceInfoEncoder.INSTANCE);
    encoderRegistry.registerObjectEncoder(Logger.class, ApplicationInfoEncoder.INSTANCE);
  }

  /**
   * Writes three EventParamsHolder fields through the generic put, in the order B, C, D.
   */
  public static final class SessionEncoder implements TypeEncoder<EventParamsHolder> {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    /**
     * Built once at class initialization; encode only reuses these static keys.
     */
    public static final FieldKey sessionKeyB =
        FieldKey.named(StringDecoder.decode("}}s{z"));
    public static final FieldKey sessionKeyC =
        FieldKey.named(StringDecoder.decode("}}s{y"));
    public static final FieldKey sessionKeyD =
        FieldKey.named(StringDecoder.decode("}}s{x"));

    @Override
    public void encode(EventParamsHolder sessionInternal, EncodingContext encoderContext) throws IOException {
      // An IOException from any put propagates and leaves the remaining fields unwritten.
      encoderContext.put(sessionKeyB, sessionInternal.getEventType());
      encoderContext.put(sessionKeyC, sessionInternal.getEvent());
      encoderContext.put(sessionKeyD, sessionInternal.getDeviceInfo());
    }
  }

  /**
   * Writes six SignalsCallback fields: the index through putInt, the timestamp through putLong,
   * and the other four through put.
   */
  public static final class SessionEventEncoder implements TypeEncoder<SignalsCallback> {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldKey sessionEventKeyB =
        FieldKey.named(StringDecoder.decode("}zqxx"));
    public static final FieldKey sessionEventKeyC =
        FieldKey.named(StringDecoder.decode("}}s{|"));
    public static final FieldKey sessionEventKeyD =
        FieldKey.named(StringDecoder.decode("}}stz"));
    public static final FieldKey sessionEventKeyE =
        FieldKey.named(StringDecoder.decode("}}sty"));
    public static final FieldKey sessionEventKeyF =
        FieldKey.named(StringDecoder.decode("}}stx"));
    public static final FieldKey sessionEventKeyG =
        FieldKey.named(StringDecoder.decode("}}st\u007f"));

    @Override
    public void encode(SignalsCallback sessionEventInternal, EncodingContext encoderContext) throws IOException {
      encoderContext.put(sessionEventKeyB, sessionEventInternal.getSessionId());
      encoderContext.put(sessionEventKeyC, sessionEventInternal.getFirstSessionId());
      encoderContext.putInt(sessionEventKeyD, sessionEventInternal.getSessionIndex());
      encoderContext.putLong(sessionEventKeyE, sessionEventInternal.getTimestamp());
      encoderContext.put(sessionEventKeyF, sessionEventInternal.getDetails());
      encoderContext.put(sessionEventKeyG, sessionEventInternal.getInstallationId());
    }
  }

  /**
   * Writes two values with put and the sampling rate with putDouble.
   */
  public static final class SessionDetailsEncoder implements TypeEncoder<ThumbnailPlayer> {
    public static final SessionDetailsEncoder INSTANCE = new SessionDetailsEncoder();

    public static final FieldKey sessionDetailsKeyB =
        FieldKey.named(StringDecoder.decode("}}sz|"));
    public static final FieldKey sessionDetailsKeyC =
        FieldKey.named(StringDecoder.decode("}}szs"));
    public static final FieldKey sessionDetailsKeyD =
        FieldKey.named(StringDecoder.decode("}}su|"));

    @Override
    public void encode(ThumbnailPlayer sessionDetails, EncodingContext encoderContext) throws IOException {
      encoderContext.put(sessionDetailsKeyB, sessionDetails.getPerformanceStatus());
      encoderContext.put(sessionDetailsKeyC, sessionDetails.getCrashlyticsStatus());
      encoderContext.putDouble(sessionDetailsKeyD, sessionDetails.getSamplingRate());
    }
  }

  /**
   * Writes six DrumDatabase fields with put, one per getter, following the keys' declaration
   * order.
   */
  public static final class DeviceInfoEncoder implements TypeEncoder<DrumDatabase> {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    public static final FieldKey deviceInfoKeyB =
        FieldKey.named(StringDecoder.decode("\u007fs{y"));
    public static final FieldKey deviceInfoKeyC =
        FieldKey.named(StringDecoder.decode("}}sy\u007f"));
    public static final FieldKey deviceInfoKeyD =
        FieldKey.named(StringDecoder.decode("}}sy~"));
    public static final FieldKey deviceInfoKeyE =
        FieldKey.named(StringDecoder.decode("t}{x"));

    public static final FieldKey deviceInfoKeyF =
        FieldKey.named(StringDecoder.decode("}}sy}"));

    public static final FieldKey deviceInfoKeyG =
        FieldKey.named(StringDecoder.decode("}}sy|"));

    @Override
    public void encode(DrumDatabase deviceInfo, EncodingContext encoderContext) throws IOException {
      encoderContext.put(deviceInfoKeyB, deviceInfo.getAppId());
      encoderContext.put(deviceInfoKeyC, deviceInfo.getDeviceModel());
      encoderContext.put(deviceInfoKeyD, deviceInfo.getSdkVersion());
      encoderContext.put(deviceInfoKeyE, deviceInfo.getOsVersion());
      encoderContext.put(deviceInfoKeyF, deviceInfo.getLogEnvironment());
      encoderContext.put(deviceInfoKeyG, deviceInfo.getApplicationInfo());
    }
  }

  /**
   * Writes four Logger fields with put, in the same order as the keys are declared.
   */
  public static final class ApplicationInfoEncoder implements TypeEncoder<Logger> {
    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();

    public static final FieldKey appInfoKeyB =
        FieldKey.named(StringDecoder.decode("ysq\u007f"));
    public static final FieldKey appInfoKeyC =
        FieldKey.named(StringDecoder.decode("}}sxz"));
    public static final FieldKey appInfoKeyD =
        FieldKey.named(StringDecoder.decode("}}sxy"));
    public static final FieldKey appInfoKeyE =
        FieldKey.named(StringDecoder.decode("}}sxx"));

    @Override
    public void encode(Logger applicationInfo, EncodingContext encoderContext) throws IOException {
      // A null applicationInfo throws NullPointerException at this first getter, before anything
      // is written.
      encoderContext.put(appInfoKeyB, applicationInfo.getPackageName());
      encoderContext.put(appInfoKeyC, applicationInfo.getVersionName());
      encoderContext.put(appInfoKeyD, applicationInfo.getBuildVersion());
      encoderContext.put(appInfoKeyE, applicationInfo.getManufacturer());
    }
  }
}
