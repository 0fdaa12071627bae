/*
 * Holds the settings for a client connection: an optional account, a required scope set, extra
 * scopes per Api, a view and gravity, package and class names, and sign-in options. The
 * nine-argument constructor does all the normalizing. It turns a null scope set or map into an
 * empty one, replaces null options with ClientOptions.DEFAULT, and computes the union of the
 * required scopes and every per-Api scope set once, into allScopes. The nested Builder gathers the
 * account, scopes and names through chained setters. It then calls that constructor with no view,
 * zero gravity and no per-Api settings. After construction, only sessionId can change, and only
 * through setSessionId.
 */
package app.selmeria;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.telnenor.security.StringDecoder;

import annotation.NonNull;
import annotation.Nullable;
import checks.CanIgnoreReturnValue;
import keep.KeepAnnotation;
import nullness.MaybeNull;
import app.result.Api;
import app.result.ApiClient;
import app.security2.ClientOptions;
import app.util.ExposedApi;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@ExposedApi
@KeepAnnotation
public final class ClientSettings {


    /**
     * Required scopes as an unmodifiable view of the caller's set, or the empty set when null was
     * passed.
     */
    public final Set scopes;
    public final String className;
    @MaybeNull public final View view;
    public final int gravity;
    public final String packageName;
    /**
     * Map from Api to ScopeHolder, never null after construction; the given map is stored as is,
     * so later edits to it change getScopesFor results but not allScopes.
     */
    public final Map optionalApiSettings;
    /**
     * Union of scopes and every ScopeHolder's scopes, computed once in the constructor.
     */
    public final Set allScopes;
    public final ClientOptions signInOptions;
    /**
     * The only non-final field; it stays null until setSessionId is called.
     */
    public Integer sessionId;
    @MaybeNull public final Account account;

    @KeepAnnotation
    public ClientSettings(@NonNull Account accountName,
                          @NonNull Set<Scope> requiredScopes,
                          @NonNull Map<Api<?>, ScopeHolder> optionalApiSettings,
                          int gravity,
                          @MaybeNull View view2,
                          @NonNull String packageName,
                          @NonNull String className,
                          @MaybeNull ClientOptions signInOptions) {
        // Delegates to the full constructor, which performs all null handling.
        this(accountName, requiredScopes, optionalApiSettings, gravity, view2, packageName, className, signInOptions, false);
    }

    @NonNull
    @KeepAnnotation
    public static ClientSettings createDefault(@NonNull Context context) {
        // The result comes from ApiClient.Builder's buildOptions, not from ClientSettings.Builder.
        return new ApiClient.Builder(context).buildOptions();
    }

    @Nullable
    @KeepAnnotation
    @Deprecated
    public String getAccountName() {
        // Returns null instead of throwing when no account was set.
        return this.account != null ? this.account.name : null;
    }

    @NonNull
    @KeepAnnotation
    public Account getAccountOrDefault() {
        // Without an account, builds a new Account from two decoded constant strings on each call,
        // so callers always get a non-null Account.
        if (this.account != null) {
            return this.account;
        }
            String name = StringDecoder.decode("\u007fs{");
            String type = StringDecoder.decode("\u007fst");
        return new Account(name, type);
    }

    @Nullable
    @KeepAnnotation
    public Account getAccount() {
        return this.account;
    }

    @NonNull
    @KeepAnnotation
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @KeepAnnotation
    public int getGravity() {
        return this.gravity;
    }

    @NonNull
    @KeepAnnotation
    public String getPackageName() {
        return this.packageName;
    }

    @NonNull
    @KeepAnnotation
    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @NonNull
    @KeepAnnotation
    public Set<Scope> getScopesFor(@NonNull Api<?> api) {
        // Example: scopes {A} and a holder for this api with {B} returns a new set {A, B}; no
        // holder, or a holder with no scopes, returns the shared unmodifiable scopes itself.
        ScopeHolder settings = (ScopeHolder)this.optionalApiSettings.get(api);
        if (settings != null && !settings.scopes.isEmpty()) {
            // Works on a copy so neither the unmodifiable base set nor the holder's set is
            // changed.
            Set scopes = new HashSet(this.scopes);
            scopes.addAll(settings.scopes);
            return scopes;
        }
        return this.scopes;
    }

    @Nullable
    @KeepAnnotation
    public View getView() {
        return this.view;
    }

    public ClientSettings(@MaybeNull Account account2,
                   @NonNull Set requiredScopes,
                   @NonNull Map optionalApiSettings,
                   int gravity2,
                   @MaybeNull View view2,
                   @NonNull String packageName2,
                   @NonNull String className2,
                   @MaybeNull ClientOptions signInOptions2,
                   boolean flag3) {

        this.account = account2;
        // unmodifiableSet is a read-only view, not a copy, so changes the caller makes to its own
        // set still show through scopes.
        this.scopes = requiredScopes == null ? (Set)Collections.emptySet() : (Set)Collections.unmodifiableSet(requiredScopes);
        this.optionalApiSettings = optionalApiSettings == null ? Collections.emptyMap() : optionalApiSettings;
        this.view = view2;
        this.gravity = gravity2;
        this.packageName = packageName2;
        this.className = className2;
        // Null options fall back to the shared DEFAULT, so getSignInOptions never returns null.
        this.signInOptions = signInOptions2 == null ? ClientOptions.DEFAULT : signInOptions2;

        // Example: scopes {A} and holders {B} and {A, C} give allScopes {A, B, C}, since the
        // HashSet drops the duplicate A.
        Set allScopes2 = new HashSet(this.scopes);

        Iterator iter = this.optionalApiSettings.values().iterator();
        while (iter.hasNext()) {
            ScopeHolder scheme = (ScopeHolder)iter.next();
            allScopes2.addAll(scheme.scopes);
        }

        // Wrapped over a private copy, so allScopes cannot change after construction.
        this.allScopes = Collections.unmodifiableSet(allScopes2);
    }

    @NonNull
    public final ClientOptions getSignInOptions() {
        return this.signInOptions;
    }

    @Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final String getClassName() {
        return this.className;
    }

    @NonNull
    public final Map getOptionalApiSettings() {
        return this.optionalApiSettings;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @KeepAnnotation
    public static final class Builder {
        @MaybeNull public Account account;
        /**
         * Created lazily by the first addScopes call; if that never happens, build passes null and
         * the constructor substitutes an empty set.
         */
        public androidx.collection.ArraySet scopes;
        public String packageName;
        public String className;
        /**
         * Fixed to DEFAULT in the constructor, with no setter to change it.
         */
        public final ClientOptions signInOptions;


        @NonNull
        @CanIgnoreReturnValue
        public final Builder addScopes(@NonNull Collection requiredScopes) {
            if (this.scopes == null) {
                this.scopes = new androidx.collection.ArraySet<>();
            }
            this.scopes.addAll(requiredScopes);
            return this;
        }

        @KeepAnnotation
        @NonNull  @CanIgnoreReturnValue
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public final Builder setAccount(@MaybeNull Account account2) {
            this.account = account2;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public final Builder setClassName(@NonNull String className2) {
            this.className = className2;
            return this;
        }

        @NonNull
        @KeepAnnotation
        public ClientSettings build() {
            // Each call makes a new ClientSettings. The builder's ArraySet is passed directly and
            // only wrapped, so scopes added to this builder later show in the built object's
            // scopes but not in its allScopes.
            Account bAccount = this.account;
            Set bScopes = this.scopes;
            Map optionalApiSettings = null;
            int gravity = 0;
            View view = null;
            String bPackageName = this.packageName;
            String bClassName = this.className;
            ClientOptions bSignInOptions = this.signInOptions;
            boolean flag = false;
            return new ClientSettings(bAccount, bScopes, optionalApiSettings, gravity, view, bPackageName, bClassName, bSignInOptions, flag);
        }

        public Builder() {
            super();
            this.signInOptions = ClientOptions.DEFAULT;
        }
    }
}
