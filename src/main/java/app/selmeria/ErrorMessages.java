/*
 * Maps numeric error codes to user-facing titles and messages. Codes 1 to 3 use strings bundled
 * with the app, while several other codes use templates looked up by name in the Play services
 * resources through getStringByName, which caches them per locale under a shared lock. Message
 * methods fill in the app's display label from getAppName. getErrorMessage, getErrorMessageForCode
 * and getErrorMessageOrDefault fall back to a bundled string whenever a lookup yields null, so
 * they never return null themselves.
 */
package app.selmeria;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import com.google.android.gms.common.GooglePlayServicesUtil;
import account.picker.Resources2;
import packages.PackageInfoHelper;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import app.util.DeviceTypes;

import java.util.Locale;

/**
 * Builds localized titles and messages for error codes.
 */
public final class ErrorMessages {

  /**
   * Strings looked up by resource name, valid for {@link #cachedLocale}.
   */
  @am.a_2("sCache")
  public static final androidx.collection.SimpleArrayMap stringCache = new androidx.collection.SimpleArrayMap<>();

  /**
   * Locale the cached entries were looked up under; it is null until the first getStringByName
   * call, so that call always resets it.
   */
  @am.a_2("sCache")
  @androidx.annotation.Nullable
  public static Locale cachedLocale;

  /**
   * Falls back to the bundled Resources2.Strings.stringId template when the named one is
   * unavailable, then passes appDisplayName as the only format argument under the configuration
   * locale.
   */
  public static String formatString(Context context, String name,
      String appDisplayName) {
    Resources res = context.getResources();
    String template = getStringByName(context, name);
    if (template == null) {
      template = res.getString(Resources2.Strings.stringId);
    }
    return String.format(res.getConfiguration().locale, template, appDisplayName);
  }

  @androidx.annotation.Nullable
  public static String getStringByName(Context context, String name) {
    // The whole lookup holds the cache's lock, so the locale check, clear and put stay consistent
    // when several threads call it.
    synchronized (stringCache) {
      Locale currentLocale = androidx.core.os.ConfigurationCompat.getLocales(
          context.getResources().getConfiguration()).get(0);
      // Any change of the primary locale, for example English to French, drops every cached string
      // so none is returned in the old language.
      if (!currentLocale.equals(cachedLocale)) {
        stringCache.clear();
        cachedLocale = currentLocale;
      }
      String result = (String) stringCache.get(name);
      if (result != null) {
        return result;
      }
      // Returns null when the remote resources can't be obtained; nothing is cached, so the next
      // call tries again.
      Resources resources = GooglePlayServicesUtil.getRemoteResource(context);
      if (resources == null) {
        return null;
      }
      int resId = resources.getIdentifier(
          name, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}szx"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"));
      // getIdentifier gives 0 when no such string exists; the miss is logged with the name and not
      // cached.
      if (resId == 0) {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|uy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{}") + name);
        return null;
      }
      result = resources.getString(resId);
      // Empty strings count as missing, so only non-empty results enter the cache.
      if (TextUtils.isEmpty(result)) {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|uy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{|") + name);
        return null;
      }
      stringCache.put(name, result);
      return result;
    }
  }

  /**
   * Returns a user-friendly application name for the current application.
   *
   * @param context The Context to use to get the app name.
   * @return The user-visible application name.
   */
  public static String getAppName(Context context) {
    String packageName = context.getPackageName();
    try {
      // A missing package or a null label, whose toString throws NullPointerException, drops
      // through to the ApplicationInfo name and then to the bare package name.
      return PackageInfoHelper.forContext(context).getLabel(packageName).toString();
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      // Fall back to the name from the application info.
    }
    String appName = context.getApplicationInfo().name;
    if (!TextUtils.isEmpty(appName)) {
      return appName;
    }
    return packageName;
  }

  /**
   * Get the default error message.
   *
   * @return the String to display for the default error.
   */
  public static String getDefaultMessage(Context context) {
    return context.getResources().getString(R.string.default_error_title);
  }

  /**
   * Returns a detailed message string for the given error code. If the code is not recognized,
   * return null.
   */
  @androidx.annotation.Nullable
  public static String lookupErrorString(
      Context context, int errorCode) {
    final Resources res = context.getResources();
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|uy");

    // Codes 1 to 3 use bundled strings. Codes 4, 6 and 18 return null without logging. Codes 5, 7,
    // 17 and 20 log and then try a remote string, which may itself be null. Codes 8 to 11 and 16
    // log and return null.
    switch (errorCode) {
      case 1:
        return res.getString(R.string.error_type_1);

      case 2:
        return res.getString(R.string.error_type_2);

      case 3:
        return res.getString(R.string.error_type_3);

      case 4:
      case 6:
      case 18:
        return null;

      case 5:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{\u007f"));
        return getStringByName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{~"));

      case 7:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{y"));
        return getStringByName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{x"));

      case 8:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{z"));
        return null;

      case 9:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{{"));
        return null;

      case 10:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqzr"));
        return null;

      case 11:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqzs"));
        return null;

      case 16:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqz|"));
        return null;

      case 17:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqz~"));
        return getStringByName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqz}"));

      case 20:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqzx"));
        return getStringByName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqz\u007f"));

      // An unlisted code such as 12 is logged with the code appended and gives null.
      default:
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqzy") + errorCode);
        return null;
    }
  }

  /**
   * Returns the title for the given error code.
   */
  @androidx.annotation.NonNull
  public static String getErrorTitle(Context context, int errorCode) {
    final Resources res = context.getResources();
    // Only codes 1 to 3 have their own title; every other code, including 0 or negatives, gets the
    // platform's OK string.
    switch (errorCode) {
      case 1:
        return res.getString(R.string.error_title_1);

      case 2:
        return res.getString(R.string.error_title_2);

      case 3:
        return res.getString(R.string.error_title_3);

      default:
        return res.getString(android.R.string.ok);
    }
  }

  /**
   * Returns a default error message string for the given error code.
   */
  @androidx.annotation.NonNull
  public static String getErrorMessage(Context context, int errorCode) {
    final Resources res = context.getResources();
    // The app label is the format argument for every branch except the embedded-device one of code
    // 2.
    String componentName = getAppName(context);

    switch (errorCode) {
      case 1:
        return res.getString(R.string.error_message_1, componentName);

      case 2:
        // When DeviceTypes.isEmbeddedDevice holds, a separate message without the app name is
        // used.
        if (DeviceTypes.isEmbeddedDevice(context)) {
          return res.getString(R.string.error_message_2_wearable);
        } else {
          return res.getString(R.string.error_message_2, componentName);
        }
      case 3:
        return res.getString(R.string.error_message_3, componentName);

      // Remote templates for codes 5, 7, 16, 17 and 20 go through formatString, so an unavailable
      // template still yields the bundled default text with the app name.
      case 5:
        return formatString(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqyr"), componentName);

      case 7:
        return formatString(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqys"), componentName);

      case 17:
        return formatString(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy~"), componentName);

      case 18:
        return res.getString(R.string.error_message_18, componentName);

      case 16:
        return formatString(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy}"), componentName);

      case 9:
        return res.getString(R.string.error_message_9, componentName);

      case 20:
        return formatString(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy|"), componentName);

      // Any other code, for example 4 or 8, gets the same bundled text that formatString falls
      // back to.
      default:
        return res.getString(Resources2.Strings.stringId, componentName);
    }
  }

  /**
   * Returns a default error message string for the given error code.
   */
  @androidx.annotation.NonNull
  public static String getErrorMessageForCode(Context context, int errorCode) {
    // Codes 6 and 19 get their own remote template; every other code is handled exactly as
    // getErrorMessage handles it.
    if (errorCode == 6 || errorCode == 19) {
      String componentName = getAppName(context);
      return formatString(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqz{"), componentName);
    }

    return getErrorMessage(context, errorCode);
  }

  /**
   * Returns a detailed error message string for the given error code.
   */
  @androidx.annotation.NonNull
  public static String getErrorMessageOrDefault(Context context, int errorCode) {
    String message = null;
    // Code 6 needs this branch because lookupErrorString returns null for it.
    if (errorCode == 6) {
      message = getStringByName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqzz"));
    } else {
      message = lookupErrorString(context, errorCode);
    }
    // Example: code 8 is logged by lookupErrorString and returns null, so the bundled
    // unknown-error string is returned instead.
    if (message == null) {
      message = context.getResources().getString(R.string.error_unknown);
    }
    return message;
  }
}
