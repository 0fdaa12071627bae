/*
 * Holds a name and a CertificateResult together. Both fields are final, so the pair cannot change
 * after construction, and they are read through static accessors.
 */
package account.picker;

import app.nullness.NonNull;

public final class ResultHolder {
    public final String name;
    public final CertificateResult value;

    public ResultHolder(@NonNull String name, @NonNull CertificateResult value) {
        this.name = name;
        this.value = value;
    }

    public static CertificateResult getValue(ResultHolder holder) {
        return holder.value;
    }

    public static String getName(ResultHolder holder) {
        return holder.name;
    }
}
