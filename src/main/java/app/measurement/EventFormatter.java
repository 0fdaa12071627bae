/*
 * Builds readable log strings for events, parameter bundles, arrays and user property names. When
 * settings.isLoggable() is false, each method falls back to toString or the raw name. When it is
 * true, names are looked up in fixed tables and replaced by a display form built once per entry
 * and held in a static cache per table. Nested bundles, arrays and lists recurse through
 * formatArray and formatBundle.
 */
package app.measurement;

import android.os.Bundle;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EventFormatter {
    public final LoggableCheckInterface settings;

    // Returns the cached display form of a known name, or the name itself when it is not listed.
    public static final String mapName(String name, String[] entries, String[] replacements,
            AtomicReference cache) {
        Preconditions2.checkNotNull(entries);
        Preconditions2.checkNotNull(replacements);
        Preconditions2.checkNotNull(cache);
        // The matched index picks both the replacement and the cache slot, so the two tables must
        // line up one to one.
        Preconditions2.checkArgument(entries.length == replacements.length);
        for (int i = 0; i < entries.length; i++) {
            // The identity test is a fast path for shared constants, and equals catches equal
            // strings from elsewhere; the first matching index wins, and callers screen out null
            // names.
            if (name == entries[i] || name.equals(entries[i])) {
                // Locking on the cache makes array creation and slot filling atomic, so two
                // threads cannot install different arrays for one table.
                synchronized (cache) {
                    String[] cached = (String[]) cache.get();
                    if (cached == null) {
                        cached = new String[replacements.length];
                        cache.set(cached);
                    }
                    String mapped = cached[i];
                    if (mapped == null) {
                        // The display form joins the replacement, the original entry and two fixed
                        // strings, so both names appear; it is built once per index and reused
                        // afterwards.
                        mapped = replacements[i] + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{t")
                                + entries[i] + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w");
                        cached[i] = mapped;
                    }
                    return mapped;
                }
            }
        }
        return name;
    }

    public final String formatArray(Object[] items) {
        if (items == null)
            return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{u");
        StringBuilder sb = android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyq"));
        for (int i = 0; i < items.length; i++) {
            Object item = items[i];
            // Bundles inside the array go through formatBundle so their keys are mapped too;
            // String.valueOf turns a null item into the text null.
            String itemString = item instanceof Bundle
                    ? formatBundle((Bundle) item)
                    : String.valueOf(item);
            if (itemString != null) {
                // A separator is added only when the builder's length differs from 1, so this test
                // depends on the length of the opening text.
                if (sb.length() != 1) {
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
                }
                sb.append(itemString);
            }
        }
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~r"));
        return sb.toString();
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null)
            return null;
        if (!settings.isLoggable())
            return bundle.toString();
        StringBuilder sb = android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{z"));
        for (String key : bundle.keySet()) {
            // Here the separator test compares against 8 rather than 1, tying it to this method's
            // own opening text.
            if (sb.length() != 8) {
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
            }
            sb.append(sanitizeParamName(key));
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{{"));
            Object value = bundle.get(key);
            String valueString;
            // A nested Bundle is wrapped in a one-element array, and formatArray hands it back to
            // formatBundle; arrays and ArrayLists are formatted item by item, and any other value,
            // null included, goes through String.valueOf.
            if (value instanceof Bundle) {
                valueString = formatArray(new Object[]{value});
            } else if (value instanceof Object[]) {
                valueString = formatArray((Object[]) value);
            } else if (value instanceof ArrayList) {
                valueString = formatArray(((ArrayList<?>) value).toArray());
            } else {
                valueString = String.valueOf(value);
            }
            sb.append(valueString);
        }
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzr"));
        return sb.toString();
    }

    public final String formatEvent(zzau event) {
        if (!settings.isLoggable())
            return event.toString();
        StringBuilder sb = android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzs"));
        sb.append(event.c);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzp"));
        sb.append(sanitizeEventName(event.a));
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzq"));
        zzas params = event.b;
        String paramsString;
        if (params == null) {
            paramsString = null;
        } else if (!settings.isLoggable()) {
            paramsString = params.toString();
        } else {
            paramsString = formatBundle(params.l3());
        }
        // StringBuilder.append of a null String writes the text null, so an event without
        // parameters still yields a complete line.
        sb.append(paramsString);
        return sb.toString();
    }

    public final String sanitizeEventName(String name) {
        if (name == null)
            return null;
        if (!settings.isLoggable())
            return name;
        return mapName(name, EventNames.NAMES, EventNames.DISPLAY_NAMES, eventNameCache);
    }

    public final String sanitizeParamName(String name) {
        if (name == null)
            return null;
        if (!settings.isLoggable())
            return name;
        return mapName(name, ParamNames.NAMES, ParamNames.DISPLAY_NAMES, paramNameCache);
    }

    public final String sanitizeUserProperty(String name) {
        if (name == null)
            return null;
        if (!settings.isLoggable())
            return name;
        // User property names with a certain prefix are wrapped in fixed text instead of being
        // looked up in the table.
        if (name.startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzv")))
            return android.support.v4.media.l_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzw"), name,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w"));
        return mapName(name, UserPropertyNames.NAMES, UserPropertyNames.DISPLAY_NAMES, userPropertyCache);
    }

    /**
     * These caches are static, so display names built by one formatter are reused by every
     * instance; each slot is written under the lock on its own reference.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> userPropertyCache = new AtomicReference<>();

    public EventFormatter(LoggableCheckInterface settings) {
        this.settings = settings;
    }
}
