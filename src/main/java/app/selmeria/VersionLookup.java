/*
 * Looks up a version string for a name in a properties resource on the class path, and caches each
 * answer in a concurrent map. lookupVersion builds the resource path from the name and reads one
 * property from it. When the resource is missing, unreadable or lacks the property, a fixed
 * default text is used instead. The shared instance from getInstance keeps one cache for the
 * process, and defaults are cached too, so a failed lookup is not retried.
 */
package app.selmeria;

import com.telnenor.security.StringDecryptor;

import annotations.NonNull;
import app.util.StreamUtils;
import keep.KeepAnnotation;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
@KeepAnnotation
public class VersionLookup {
  public static final app.selmeria.PrefixedLogger logger = new app.selmeria.PrefixedLogger(StringDecryptor.decrypt("}yvyr"), StringDecryptor.decrypt("\u007fy"));
  public static final VersionLookup instance = new VersionLookup();
  public final ConcurrentHashMap<java.lang.String, java.lang.String> cache;

  @app.util.ExposedApi
  public VersionLookup() {
    this.cache = new ConcurrentHashMap();
  }

  @NonNull
  @KeepAnnotation
  public static VersionLookup getInstance() {
    return instance;
  }

  @Deprecated
  @NonNull
  @KeepAnnotation
  public String lookupVersion(@NonNull String str) {
    InputStream resourceAsStream = null;
    String property;
    String str2 = StringDecryptor.decrypt("}yvz{");
    String str3 = StringDecryptor.decrypt("}yvyr");
    Preconditions.checkNotEmpty(str, StringDecryptor.decrypt("}yvzz"));
    // Any cached entry, including a default stored after an earlier failure, is returned without
    // reading the resource again.
    if (this.cache.containsKey(str)) {
      return (String) this.cache.get(str);
    }
    Properties properties = new Properties();
    String str4 = null;
    try {
      // The name is the only format argument. getResourceAsStream returns null when no such
      // resource exists.
      resourceAsStream = VersionLookup.class.getResourceAsStream(String.format(StringDecryptor.decrypt("}yvzy"), new Object[]{str}));
      if (resourceAsStream != null) {
        properties.load(resourceAsStream);
        // With a null default, getProperty yields null when the key is absent, which leads to the
        // fallback below.
        property = properties.getProperty(StringDecryptor.decrypt("\u007fsty"), null);
        logger.verbose(str3, str + StringDecryptor.decrypt("}yvzx") + property);
        str4 = property;
      } else {
        logger.warn(str3, str2.concat(str));
      }
      if (resourceAsStream != null) {
        StreamUtils.closeQuietly((Closeable) resourceAsStream);
      }
    } catch (IOException e) {
      // After an I/O error the stream is closed and str4 stays null, so the default value is
      // cached.
      logger.errorThrowable(str3, str2.concat(str), e);
      if (resourceAsStream != null) {
        StreamUtils.closeQuietly((Closeable) resourceAsStream);
      }
    } catch (Throwable th) {
      // Any other throwable closes the stream and propagates, leaving nothing cached for this
      // name.
      if (resourceAsStream != null) {
        StreamUtils.closeQuietly((Closeable) resourceAsStream);
      }
      throw th;
    }
    if (str4 == null) {
      logger.debug(str3, StringDecryptor.decrypt("}yvz\u007f"));
      str4 = StringDecryptor.decrypt("~}st");
    }
    this.cache.put(str, str4);
    return str4;
  }
}
