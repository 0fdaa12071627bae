package app.ads2;

import com.google.android.gms.ads.internal.client.zze;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotations.NonNull;
import app.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {

    /** Un dominio indefinido para el error. */
    @NonNull
    public static final String UNDEFINED_DOMAIN = "";

    public final int code;
    @NonNull
    public final String domain;
    @NonNull
    public final String message;
    @Nullable
    public final AdError cause;

    /**
     * Crea un nuevo AdError basado en el código de error, su
     *             descripción y el dominio.
     */
    public AdError(int i, @NonNull String str, @NonNull String str2) {
        this(i, str, str2, null);
    }

    /**
     * Crea un nuevo AdError basado en el código de error, su
     *             descripción y el dominio.
     */
    public AdError(int i, @NonNull String str, @NonNull String str2, @Nullable AdError adError) {
        this.code = i;
        this.message = str;
        this.domain = str2;
        this.cause = adError;
    }

    /**
     * Método de conveniencia para crear un error interno.
     */
    @NonNull
    public final zze toInternalError() {
        zze internalCause =
                this.cause == null
                        ? null
                        : new zze(
                        this.cause.code,
                        this.cause.message,
                        this.cause.domain,
                        null,
                        null);
        return new zze(
                this.code,
                this.message,
                this.domain,
                internalCause,
                null);
    }

    /**
     * Método de ayuda para crear un objeto JSON a partir de este error.
     */
    @NonNull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), this.code);
        json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), this.message);
        json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), this.domain);

        if (this.cause == null) {
            json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        } else {
            json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), this.cause.toJson());
        }

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException ignored) {
            return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        }
    }

    /**
     * Obtiene la causa original de este error, si existe.
     */
    @Nullable
    public AdError getCause() {
        return this.cause;
    }

    /**
     * Obtiene el código de error.
     *
     * @return el código del error
     */
    public int getCode() {
        return this.code;
    }

    /**
     * Devuelve un String que contiene el dominio de este error.
     *
     * @return string que contiene el dominio de este error.
     */
    @NonNull
    public String getDomain() {
        return this.domain;
    }

    /**
     * Obtiene un string con la descripción del error.
     *
     * @return un string de descripción del error
     */
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
