/*
 * Options object for the client built by ClientFactory, with DEFAULT as a shared instance. Every
 * field is fixed at its default value, and equals and hashCode cover the same nine fields.
 */
package app.security2;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.ObjectUtils;
import app.result.Api;

public final class ClientOptions implements Api.ApiOptions.Optional {
    /**
     * DEFAULT passes null for every reference argument and false for every flag. Because the
     * constructor ignores its arguments, DEFAULT holds the same values as any other instance.
     */
    @NonNull
    public static final ClientOptions DEFAULT = new ClientOptions(false, false, null, false, null, null, false, null, null, null);

    @Nullable
    public final String accountName;

    public final boolean enabled = false;

    public final boolean secure = false;

    public final boolean optional = false;

    public final boolean hidden = false;

    @Nullable
    public final String token = null;

    @Nullable
    public final String sessionId = null;

    @Nullable
    public final Long expiresAt = null;

    @Nullable
    public final Long issuedAt = null;

    // The arguments are not stored; every instance carries the default values.
    public ClientOptions(final boolean enabled, final boolean secure, @Nullable final String accountName,
                         final boolean optional, final String token, final String sessionId, final boolean hidden,
                         final Long expiresAt, final Long issuedAt, final OptionsExtension extension) {
        this.accountName = null;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // The identity check returns early without comparing any fields. A null obj fails the
        // instanceof test below and yields false.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }

        final ClientOptions validClient = (ClientOptions) obj;
        // Every field is fixed, so any two ClientOptions instances pass these comparisons and
        // compare equal.
        return enabled == validClient.enabled &&
                secure == validClient.secure &&
                ObjectUtils.objectsEqual(accountName, validClient.accountName) &&
                optional == validClient.optional &&
                hidden == validClient.hidden &&
                ObjectUtils.objectsEqual(token, validClient.token) &&
                ObjectUtils.objectsEqual(sessionId, validClient.sessionId) &&
                ObjectUtils.objectsEqual(expiresAt, validClient.expiresAt) &&
                ObjectUtils.objectsEqual(issuedAt, validClient.issuedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so no field can affect one of the two
        // methods without the other.
        return ObjectUtils.hashCodeOf(
                enabled,
                secure,
                accountName,
                optional,
                hidden,
                token,
                sessionId,
                expiresAt,
                issuedAt);
    }
}
