/*
 * Turns the raw, still percent-encoded query of a URI into a map from decoded names to decoded
 * values. parseQuery gets the pair strings from one helper and breaks each pair into parts with
 * another. It then passes each part through decode, which wraps URLDecoder with the chosen
 * encoding.
 */
package app.util;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import keep.KeepAnnotation;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A simple HTTP Query parser for use in a client to parse Query Strings.
 */
@KeepAnnotation
public class QueryParser {

    public static final Pattern PAIR_PATTERN = Pattern.compile(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    public static final Pattern KEY_PATTERN = Pattern.compile(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    public static final Pattern VALUE_PATTERN = Pattern.compile(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

    @NonNull
    @KeepAnnotation
    public static Map<String, String> parseQuery(@NonNull URI uri, @NonNull final String encoding) {
        // A null or empty query returns this immutable empty map, while any other query returns a
        // new mutable HashMap, so callers cannot rely on either mutability.
        final Map<String, String> result = Collections.emptyMap();
        final String rawQuery = uri.getRawQuery();
        if (rawQuery == null || rawQuery.length() <= 0) {
            return result;
        }
        final Map<String, String> queryMap = new HashMap<>();
        final zzx KEY_EQ_VALUE_SPLITTER = zzx.zzc(zzo.zzb('='));
        zzx AMP_SPLITTER = zzx.zzc(zzo.zzb('&')).zzb();
        final Iterable<String> query_pairs = (Iterable<String>) AMP_SPLITTER.zzd(rawQuery);

        for (final String pair : query_pairs) {
            final List<String> edgeListIterator = KEY_EQ_VALUE_SPLITTER.zzf(pair);
            // A pair with one part maps its decoded key to null and a pair with two parts maps key
            // to value; any other part count throws IllegalArgumentException.
            if (edgeListIterator.isEmpty() || edgeListIterator.size() > 2) {
                throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            }
            // HashMap.put means a later pair whose decoded key repeats an earlier one replaces its
            // value.
            queryMap.put(decode(edgeListIterator.get(0), encoding), edgeListIterator.size() == 2 ? decode(edgeListIterator.get(1), encoding) : null);
        }

        return queryMap;
    }

    public static String decode(String s, String encoding) {
        try {
            // A null encoding falls back to a fixed default name. An unknown encoding surfaces as
            // IllegalArgumentException wrapping the UnsupportedEncodingException, and URLDecoder
            // itself throws IllegalArgumentException on malformed escapes such as "%zz".
            return URLDecoder.decode(s, encoding == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") : encoding);
        } catch (UnsupportedEncodingException x) {
            throw new IllegalArgumentException(x);
        }
    }
}
