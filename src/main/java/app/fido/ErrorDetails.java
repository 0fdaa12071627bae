/*
 * Holds an ErrorCode and an optional message, and renders them either as a JSON object or as an
 * English-locale formatted string. Whether a message is present decides the shape of both outputs.
 */
package app.fido;

import app.util.ExposedApi;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ErrorDetails {
    @ExposedApi
    @NonNull
    public static final String ERROR_CODE_KEY = "errorCode";
    @ExposedApi
    @NonNull
    public static final String ERROR_MESSAGE_KEY = "errorMessage";
    /**
     * Both fields are set only in the constructors, and the one-argument constructor leaves
     * message null.
     */
    public final ErrorCode code;
    public final String message;

    @NonNull
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The numeric code is always written. The second key is added only for a non-null
            // message, so readers of this JSON must treat it as optional.
            jsonObject.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|t"), code.getCode());
            if (message != null) {
                jsonObject.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|u"), message);
            }
            return jsonObject;
        } catch (JSONException e) {
            // JSONException is wrapped as unchecked, so callers of toJson need no checked
            // handling.
            throw new RuntimeException(e);
        }
    }

    @Override
    @NonNull
    public String toString() {
        // A null message selects the one-argument format with only the numeric code. Otherwise a
        // two-argument format receives both the code and the message.
        if (message == null) {
            Locale locale = Locale.ENGLISH;
            Object[] args = new Object[1];
            args[0] = code.getCode();
            return String.format(locale, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|z"), args);
        }
        Locale locale = Locale.ENGLISH;
        Object[] args = new Object[2];
        args[0] = code.getCode();
        args[1] = message;
        return String.format(locale, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|{"), args);
    }

    public ErrorDetails(@NonNull ErrorCode code) {
        this.code = code;
        this.message = null;
    }

    public ErrorDetails(@NonNull ErrorCode code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    public ErrorCode getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
