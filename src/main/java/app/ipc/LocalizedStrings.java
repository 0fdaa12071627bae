/*
 * Picks the locale from the context's resource configuration, or the JVM default if the resources,
 * configuration or locale are null. It then copies ten entries from LocaleStringMap's table for
 * that locale into final fields. The fields are read once, so an existing instance does not follow
 * a later locale change.
 */
package app.ipc;

import android.content.Context;
import android.content.res.Resources;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Locale;
import java.util.Map;

public final class LocalizedStrings {
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final String text10;


    public LocalizedStrings(Context context) {
        Resources res = context.getResources();
        Locale locale = (res == null || res.getConfiguration() == null || res.getConfiguration().locale == null) ? Locale.getDefault() : res.getConfiguration().locale;
        Map<String, String> forLocale = LocaleStringMap.forLocale(locale);
        // Each key is produced at run time by the helper call. A key that is absent from the map
        // leaves its field null, because Map.get returns null for a missing key.
        this.text1 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text2 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text3 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text4 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text5 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text6 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text7 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text8 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text9 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.text10 = forLocale.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
}
