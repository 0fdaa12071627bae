/*
 * Builds sign-in requests for an identity provider, and separately builds a credential from
 * provider tokens. forProvider or forProviderAndAuth creates an IdpSignInBuilder. Its constructor
 * fills a params Bundle with the API key, provider, custom parameter Bundle, tenant id and two
 * values read from the FirebaseAuth instance. Callers then add scopes or custom parameters and
 * call build, which wraps that same Bundle in an IdpFlow. Each of the three overridden activity
 * callbacks sends the Bundle as extras in an explicit Intent to GenericIdpActivity.
 * CredentialBuilder collects a provider id and tokens and turns them into a zze credential.
 */
package auth.credentials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import annotation.Internal;
import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;
import keep.KeepMember;

import com.google.android.gms.internal.firebase_auth_api.zzabb;
import com.google.android.gms.internal.firebase_auth_api.zzacn;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.zze;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IdpFlow extends ActivityCallbacks {
    public final Bundle extras;
    @Deprecated
    public static @NonNull AuthCredential createOAuthCredential(@NonNull String providerId, @NonNull String idToken, @NonNull String accessToken) {
        return zze.q3(providerId, idToken, accessToken, null, null);
    }
    public static @NonNull IdpSignInBuilder forProvider(@NonNull String provider) {
        // Uses the default FirebaseAuth instance; forProviderAndAuth does the checks.
        return forProviderAndAuth(provider,FirebaseAuth.getInstance());
    }
    public static @NonNull IdpSignInBuilder forProviderAndAuth(@NonNull String provider, @NonNull FirebaseAuth auth) {
        Preconditions2.checkNotEmpty(provider);
        Preconditions2.checkNotNull(auth);
        // One provider id is refused unless zzacn.zzg returns true for auth.l(); every other
        // provider id goes straight to the builder.
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ru~").equals(provider) && !zzacn.zzg(auth.l())) {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ru}"));
        } else {
            return new IdpSignInBuilder(provider, auth);
        }
    }
    public static @NonNull CredentialBuilder forCredentialBuilder(@NonNull String providerId) {
        // The provider id is checked here, before the builder exists; tokens are checked only in
        // buildCredential.
        return new CredentialBuilder(Preconditions2.checkNotEmpty(providerId));
    }
    /**
     * The Intent names GenericIdpActivity explicitly and is restricted to the calling activity's
     * package; putExtras copies every entry of the params Bundle into it.
     */
    @Override public final void onActivityStarted(@NonNull Activity activity) {
        Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ru|"));
        intent.setClass(activity, GenericIdpActivity.class);
        intent.setPackage(activity.getPackageName());
        intent.putExtras(this.extras);
        activity.startActivity(intent);
    }
    /**
     * Same launch as onActivityStarted, differing only in the Intent action string.
     */
    @Override public final void onActivityPaused(@NonNull Activity activity) {
        Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rus"));
        intent.setClass(activity, GenericIdpActivity.class);
        intent.setPackage(activity.getPackageName());
        intent.putExtras(this.extras);
        activity.startActivity(intent);
    }
    /**
     * Also identical apart from the action string, and it calls startActivity each time it runs.
     */
    @Override public final void onActivityStopped(@NonNull Activity activity) {
        Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rur"));
        intent.setClass(activity, GenericIdpActivity.class);
        intent.setPackage(activity.getPackageName());
        intent.putExtras(this.extras);
        activity.startActivity(intent);
    }
    /**
     * Private, so IdpFlow instances come only from IdpSignInBuilder.build; the Bundle is kept as
     * given, not copied.
     */
    private IdpFlow(Bundle bundle) { this.extras = bundle; }
    /**
     * Reads the key under which the builder's constructor stores the provider, so it returns that
     * provider id.
     */
    public @Nullable String getProviderId() { return extras.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rts")); }
    public static class CredentialBuilder {
        public final String providerId;
        public @Nullable String idToken, accessToken, secret;
        /**
         * Requires a non-empty provider id and at least one non-empty token, then passes the four
         * values into zze with three null slots. For example, idToken "" with a null accessToken
         * throws, while accessToken "t" alone succeeds.
         */
        public @NonNull AuthCredential buildCredential() {
            String p = this.providerId;
            String idT = this.idToken;
            String accessT = this.accessToken;
            String secr = this.secret;
            Parcelable.Creator<zze> creator = zze.CREATOR;
            Preconditions2.checkNotEmpty(p, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|s"));
            // at least one of the two tokens has to be present
            if (TextUtils.isEmpty(idT) && TextUtils.isEmpty(accessT)) {
                throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s|r"));
            }
            return new zze(p, idT, accessT, null, null, null, secr);
        }
        public @Nullable @KeepMember String getAccessToken() { return accessToken; }
        public @Nullable @KeepMember String getIdToken() { return idToken; }
        public @NonNull CredentialBuilder setAccessToken(@NonNull String accessToken) { this.accessToken = accessToken; return this; }
        public @NonNull CredentialBuilder setIdToken(@NonNull String idToken) { this.idToken = idToken; return this; }
        /**
         * Unlike setIdToken, this also overwrites secret, including with null.
         */
        public @NonNull CredentialBuilder setIdTokenAndSecret(@NonNull String idToken, @Nullable String secret) { this.idToken = idToken; this.secret = secret; return this; }
        private CredentialBuilder(String providerId) { this.providerId = providerId; }
    }

    public static class IdpSignInBuilder {
        /**
         * Shared with the IdpFlow that build returns, so builder calls made after build still
         * change that flow's extras.
         */
        public final @Internal Bundle params;
        public final FirebaseAuth firebaseAuth;
        public final Bundle customParameters;

        /**
         * Adds a key-value pair to the auth request.
         * @return An IdpSignInBuilder instance.
         * @param key The key of the parameter.
         * @param value The value of the parameter.
         */
        public @NonNull IdpSignInBuilder addCustomParameter(@NonNull String key, @NonNull String value) {
            // A repeated key replaces the earlier value.
            customParameters.putString(key, value);
            return this;
        }

        /**
         * Adds a set of parameters as key-value pairs to the auth request.
         * @return An IdpSignInBuilder instance.
         * @param customParams A dictionary keyed by parameter names.
         */
        public @NonNull IdpSignInBuilder addCustomParameters(@NonNull Map<String, String> customParams) {
            // Entries are put one by one in the map's iteration order, and keys already present
            // are overwritten.
            for (Map.Entry<String, String> custParam : customParams.entrySet()) { customParameters.putString(custParam.getKey(), custParam.getValue()); }
            return this;
        }

        /**
         * Get the additional scopes to be requested from auth provider.
         * @return The scopes, or an empty list if none were set.
         */
        public @KeepMember @NonNull List<String> getScopes() {
            // Returns the stored list itself when scopes were set, otherwise an immutable empty
            // list.
            ArrayList<String> list = this.params.getStringArrayList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rux"));
            if (list != null) {
                return list;
            }
            return Collections.emptyList();
        }

        /**
         * Add the additional scopes to be requested from auth provider.
         * @return An IdpSignInBuilder instance.
         * @param scopes The set of scopes to be requested.
         */
        public @NonNull IdpSignInBuilder setScopes(@NonNull List<String> scopes) {
            // Stores a copy, so later changes to the caller's list do not alter the request; a
            // second call replaces the earlier scopes instead of adding to them.
            this.params.putStringArrayList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rux"), new ArrayList<>(scopes));
            return this;
        }

        public @NonNull IdpFlow build() {
            return new IdpFlow(this.params);
        }

        private IdpSignInBuilder(String provider, FirebaseAuth firebaseAuth) {
            this.params = new Bundle();
            this.customParameters = new Bundle();
            this.firebaseAuth = firebaseAuth;
            // The API key, the app name, the tenant id from zzabb.zza().zzb() and the value from
            // q() are read once here, so later changes to them are not reflected in params.
            String apiKey = this.firebaseAuth.l().getOptions().getApiKey();
            this.params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z}\u007f"), apiKey);
            this.params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rts"), provider);
            // customParameters goes in as the same object, which is why addCustomParameter needs
            // no further put into params.
            this.params.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rtr"), this.customParameters);
            String tenantId = zzabb.zza().zzb();
            this.params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ru{"), tenantId);
            FirebaseAuth authInstance = this.firebaseAuth;
            String authValue = authInstance.q();
            this.params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ruz"), authValue);
            FirebaseAuth appAuth = this.firebaseAuth;
            String appValue = appAuth.l().getName();
            this.params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ruy"), appValue);
        }
    }
}
