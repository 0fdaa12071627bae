/*
 * Reports the current configuration's locales as tag strings built by toLocaleTag. On API 24 and
 * up, every entry of the configuration's LocaleList is converted in list order. Below that, only
 * the single legacy locale is returned, as an immutable one-element list.
 */
package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleResolver {

  public final Context context;

  public LocaleResolver(Context context) {
    this.context = context;
  }

  /**
   * @return the tags of the locales of the current configuration, in their configured order.
   */
  public List getLocales() {
    Configuration configuration =
        context
            .getResources()
            .getConfiguration();
    // LocaleList exists only from API 24 (N); older releases expose only the single
    // configuration.locale field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      LocaleList localeList = configuration.getLocales();
      List languageTags =
          new ArrayList(localeList.size());
      for (int i = 0; i < localeList.size(); i++) {
        languageTags.add(toLocaleTag(localeList.get(i)));
      }
      return languageTags;
    } else {
      return Collections.singletonList(toLocaleTag(configuration.locale));
    }
  }

  /**
   * Builds a tag from the language code and one of two endings. A locale with no country gets one
   * constant suffix; otherwise a constant separator is added, followed by the country code.
   */
  public static String toLocaleTag(Locale locale) {
    String language = String.valueOf(locale.getLanguage());
    String str2;
    if (locale.getCountry().isEmpty()) {
      str2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
          "\u007fy");
    } else {
      String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
          "zs{");
      String valueOf =
          String.valueOf(locale.getCountry());
      if (valueOf.length() != 0) {
        str2 = str.concat(
            valueOf);
      } else {
        str2 = new String(str);
      }
    }
    return language.concat(
        String.valueOf(str2));
  }
}
