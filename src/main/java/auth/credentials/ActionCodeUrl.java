/*
 * Pulls parameters out of a link's query string, looking one nested link deep when a parameter is
 * not on the outer link. The constructor needs three parameters and throws
 * IllegalArgumentException when any is missing, and parseLink turns that into null. Three more
 * parameters are optional and may stay null. getOperationCode maps the mode value through a fixed
 * table to an int code.
 */
package auth.credentials;

import android.net.Uri;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;

import com.google.android.gms.internal.firebase_auth_api.zzap;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;
import java.util.Set;

/**
 * Splits a link into the query parameters it carries.
 */
public class ActionCodeUrl {

    public final String apiKey, oobCode, mode, continueUrl, languageCode, tenantId;
    /**
     * Lookup table from mode strings to operation codes, with six entries whose codes are all
     * distinct and none of which is 3.
     */
    public static final zzap OPERATION_MODES = zzap.zzc(new HashMap<String, Integer>() {{
        put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|{"), 2); put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|z"), 0);
        put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|y"), 4);
        put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|x"), 1); put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|\u007f"), 5);
        put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|~"), 6); }; }.entrySet());

    /**
     * Parses a link.
     *
     * @return the parsed {@link ActionCodeUrl}, or <code>null</code> if a required parameter is missing.
     */
    @Nullable
    public static ActionCodeUrl parseLink(@Nullable String link) {
        // This check runs outside the try, so whatever it throws reaches the caller; only an
        // IllegalArgumentException from the constructor becomes null.
        Preconditions2.checkNotEmpty(link);
        try {
            return new ActionCodeUrl(link);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Reads a query parameter from the link, falling back to the link nested in it.
     */
    @Nullable
    public static String extractParam(String link, String param) {
        String nestedLinkKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr|\u007f");
        Uri uri = Uri.parse(link);
        try {
            Set<String> queryParameters = uri.getQueryParameterNames();
            // A parameter on the outer link wins; the nested link is consulted only when the outer
            // one lacks the name, and only one level deep.
            if (queryParameters.contains(param)) {
                return uri.getQueryParameter(param);
            }
            if (queryParameters.contains(nestedLinkKey)) {
                return Uri.parse(Preconditions2.checkNotEmpty(uri.getQueryParameter(nestedLinkKey)))
                        .getQueryParameter(param);
            }
        } catch (UnsupportedOperationException | NullPointerException e) {
            // Non-hierarchical URIs, such as mailto: ones, make getQueryParameterNames throw
            // UnsupportedOperationException; that and a null pointer while reading both give null.
            return null;
        }
        return null;
    }

    public int getOperationCode() {
        // Any mode not in the table yields 3, a code that no table entry uses.
        return OPERATION_MODES.containsKey(mode) ? (Integer) OPERATION_MODES.get(mode) : 3;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    @Nullable
    public String getOobCode() {
        return oobCode;
    }

    @Nullable
    public String getContinueUrl() {
        return continueUrl;
    }

    @Nullable
    public String getLanguageCode() {
        return languageCode;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    public ActionCodeUrl(String link) {
        Object[] formatArgs;
        String firstKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsu\u007f");
        String secondKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq{|");
        String thirdKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt\u007f|");
        String apiKeyValue = extractParam(link, firstKey);
        String oobCodeValue = extractParam(link, secondKey);
        String modeValue = extractParam(link, thirdKey);
        // All three required values are checked before any field is set, so a link with only two
        // of them throws with a message built from the three keys.
        if (apiKeyValue == null || oobCodeValue == null || modeValue == null) {
            formatArgs = new Object[]{firstKey, secondKey, thirdKey};
            String message = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s||"), formatArgs);
            throw new IllegalArgumentException(message);
        }
        this.apiKey = Preconditions2.checkNotEmpty(apiKeyValue);
        this.oobCode = Preconditions2.checkNotEmpty(oobCodeValue);
        this.mode = Preconditions2.checkNotEmpty(modeValue);
        // The last three values are optional and stay null when absent from both the link and its
        // nested link.
        this.continueUrl = extractParam(link, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsy\u007f"));
        this.languageCode = extractParam(link, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|}"));
        this.tenantId = extractParam(link, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z}{"));
    }
}
