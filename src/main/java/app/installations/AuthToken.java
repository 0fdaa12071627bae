/*
 * Wraps a single nullable token string. equals and hashCode delegate to ObjectUtils on that field
 * alone, and toString labels the field with a name decoded by StringDecoder.
 */
package app.installations;

import com.telnenor.security.StringDecoder;

import nullness.NonNull;
import nullness.Nullable;

import app.selmeria.ObjectUtils;

import keep.KeepAnnotation;

@KeepAnnotation
public class AuthToken {
    @Nullable
    public String token;

    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument fails instanceof, so equals returns false before the cast; subclass
        // instances pass the check.
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        return ObjectUtils.objectsEqual(this.token, ((AuthToken) obj).token);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeOf(this.token);
    }

    @Override
    @NonNull
    public String toString() {
        return ObjectUtils.toStringHelper(this).add(StringDecoder.decode("\u007f~s{"), this.token).toString();
    }

    @KeepAnnotation
    public AuthToken(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    @KeepAnnotation
    public String getToken() {
        return this.token;
    }
}
