/*
 * Collects APIs, their options, scopes, listeners, a looper and optional auto-manage settings in a
 * mutable Builder. build() then turns each API into a client through that API's client builder and
 * wraps all of them in one connection-managing client. Every built client goes into a static
 * weak-keyed set, which dump() walks under the set's own lock. The abstract class declares
 * connection control, listener registration and status queries. Several of its non-abstract
 * methods throw UnsupportedOperationException, so a subclass that needs them must override them.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.StringDecoder;

import annotation.NonNull;
import annotation.Nullable;
import account.picker.ErrorHelper;
import checks.CanIgnoreReturnValue;
import concurrent.GuardedBy;
import app.selmeria.ClientSettings;
import app.selmeria.Preconditions2;
import app.selmeria.ScopeHolder;
import api.internal.ConnectionManagerFragment;
import api.internal.ForwardingCallbacks;
import api.internal.LifecycleHelper;
import api.internal.TransformingPendingResult;
import api.internal.Stoppable;
import keep.KeepAnnotation;
import app.security2.ApiConstants;
import app.security2.ClientOptions;
import testing.VisibleForTesting;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

@Deprecated
public abstract class ApiClient {
    /**
     * Weak keys let a client drop out of the set once nothing else refers to it, with no explicit
     * removal. WeakHashMap is not thread-safe, so every read or iteration must synchronize on this
     * set, as build(), dump() and getAllClients() do.
     */
    @GuardedBy("sAllClients")
    public static final Set allClients = Collections.newSetFromMap(new WeakHashMap());

    /**
     * The fields are public and are read directly by build(), so every setter must run before
     * build() is called.
     */
    @Deprecated
    public static final class Builder {
        public final Context context;
        /**
         * Holds every scope the client will request: the scopes implied by addApi calls plus any
         * added with addScope.
         */
        public final Set requestedScopes = new HashSet();
        /**
         * Holds only the scopes that addApi calls imply. When a sign-in API is present, build()
         * requires this set to equal requestedScopes.
         */
        public final Set impliedScopes = new HashSet();
        /**
         * Per-API scope holders written by addImpliedScopes. They are passed into ClientSettings
         * and are never merged into requestedScopes.
         */
        public final Map scopeOptions = new ArrayMap();
        @Nullable
        public Account account;
        public String packageName;
        public String className;
        /**
         * Maps each added API to its options, or to null for APIs without options. build() rejects
         * an empty map, and the map's key set drives client creation.
         */
        public final Map apiOptions = new ArrayMap();
        public final ArrayList connectionFailedListeners = new ArrayList();
        public final ArrayList connectionCallbacks = new ArrayList();
        /**
         * Defaults to the context's main looper. setHandler replaces it with the handler's looper.
         */
        public Looper looper;
        public ErrorHelper clientSettings = ErrorHelper.getInstance();
        public Api.ClientBuilder clientBuilder = ApiConstants.CLIENT_FACTORY;
        /**
         * A value of -1 means auto-management is off. build() registers with the lifecycle
         * fragment only when this is 0 or greater.
         */
        public int autoManageId = -1;
        public View viewForPopups;
        public int gravityForPopups;
        @Nullable
        public OnConnectionFailedListener autoManageListener;
        public LifecycleHelper lifecycleFragment;

        /**
         * Records the context's main looper, package name and runtime class name. buildOptions()
         * later passes the last two into ClientSettings.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            looper = context.getMainLooper();
            packageName = context.getPackageName();
            className = context.getClass().getName();
        }

        /**
         * Each listener is null-checked before it is added, so a builder made this way starts with
         * exactly one failure listener and one callback.
         */
        public Builder(@NonNull Context context, @NonNull OnConnectionFailedListener listener, @NonNull ConnectionCallbacks listener2) {
            this(context);
            Preconditions2.checkNotNull(listener, StringDecoder.decode("\u007f|p"));
            connectionFailedListeners.add(listener);
            Preconditions2.checkNotNull(listener2, StringDecoder.decode("\u007f|q"));
            connectionCallbacks.add(listener2);
        }

        @VisibleForTesting
        @NonNull
        public final ClientSettings buildOptions() {
            // Falls back to the default options unless the client API key is in apiOptions, in
            // which case whatever value is stored for it is used.
            ClientOptions signInOptions = ClientOptions.DEFAULT;
            if (apiOptions.containsKey(ApiConstants.CLIENT_API)) {
                signInOptions = (ClientOptions) apiOptions.get(ApiConstants.CLIENT_API);
            }
            return new ClientSettings(account, requestedScopes, scopeOptions, gravityForPopups, viewForPopups, packageName, className, signInOptions, false);
        }

        /**
         * Stores null options for the API, then asks its scope provider for the implied scopes
         * with null options. Those scopes go into both impliedScopes and requestedScopes, so the
         * two sets stay equal until addScope adds something extra.
         */
        @NonNull
        @CanIgnoreReturnValue
        public Builder addApi(@NonNull Api<? extends Api.ApiOptions.NoOptions> api) {
            Preconditions2.checkNotNull(api, StringDecoder.decode("\u007f|v"));
            apiOptions.put(api, null);
            List implied = Preconditions2.checkNotNull(api.getScopeProvider(), StringDecoder.decode("\u007f|w")).getImpliedScopes(null);
            impliedScopes.addAll(implied);
            requestedScopes.addAll(implied);
            return this;
        }

        /**
         * Unlike addApi, this records the implied and explicit scopes only in scopeOptions,
         * leaving requestedScopes and impliedScopes unchanged.
         */
        @NonNull
        @CanIgnoreReturnValue
        public <O extends Api.ApiOptions.HasOptions> Builder addApiWithOptionsAndScopes(@NonNull Api<O> api, @NonNull O options, @NonNull Scope... scopes) {
            Preconditions2.checkNotNull(api, StringDecoder.decode("\u007f|v"));
            Preconditions2.checkNotNull(options, StringDecoder.decode("\u007f|t"));
            apiOptions.put(api, options);
            addImpliedScopes(api, options, scopes);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <O extends Api.ApiOptions.HasOptions> Builder addApi(@NonNull Api<O> api, @NonNull O options) {
            Preconditions2.checkNotNull(api, StringDecoder.decode("\u007f|v"));
            Preconditions2.checkNotNull(options, StringDecoder.decode("\u007f|t"));
            apiOptions.put(api, options);
            List implied = Preconditions2.checkNotNull(api.getScopeProvider(), StringDecoder.decode("\u007f|w")).getImpliedScopes(options);
            impliedScopes.addAll(implied);
            requestedScopes.addAll(implied);
            return this;
        }

        /**
         * Copies the provider's implied scopes into a new HashSet and appends the explicit scopes,
         * so duplicates collapse to one entry. A later call for the same API replaces its earlier
         * holder.
         */
        public final void addImpliedScopes(Api api, @Nullable Api.ApiOptions options, Scope... scopes) {
            Api.NotRequiredOptions scopeProvider = Preconditions2.checkNotNull(api.getScopeProvider(), StringDecoder.decode("\u007f|w"));
            Set scopeMap = new HashSet(scopeProvider.getImpliedScopes(options));
            for (Scope scope : scopes) {
                scopeMap.add(scope);
            }
            scopeOptions.put(api, new ScopeHolder(scopeMap));
        }

        /**
         * A null name clears the account. Otherwise an Account is built with a fixed account type.
         */
        @NonNull
        @CanIgnoreReturnValue
        public Builder setAccountName(@NonNull String str) {
            Account account;
            if (str == null) {
                account = null;
            } else {
                account = new Account(str, StringDecoder.decode("\u007fst"));
            }
            this.account = account;
            return this;
        }

        /**
         * Goes through setAccountName, so account becomes non-null. build() then fails if a
         * sign-in API without options is present.
         */
        @NonNull
        @CanIgnoreReturnValue
        public Builder setDefaultAccount() {
            setAccountName(StringDecoder.decode("\u007fs{"));
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <T extends Api.ApiOptions.NoOptions> Builder addApiWithScopes(@NonNull Api<? extends Api.ApiOptions.NoOptions> api, @NonNull Scope... scopes) {
            Preconditions2.checkNotNull(api, StringDecoder.decode("\u007f|v"));
            apiOptions.put(api, null);
            addImpliedScopes(api, null, scopes);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            Preconditions2.checkNotNull(listener, StringDecoder.decode("\u007f|u"));
            connectionFailedListeners.add(listener);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
            // Listeners are appended with no duplicate check, so adding one twice registers it
            // twice.
            Preconditions2.checkNotNull(listener, StringDecoder.decode("\u007f|u"));
            connectionCallbacks.add(listener);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addScope(@NonNull Scope scope) {
            // Adds only to requestedScopes. With a sign-in API this makes requestedScopes differ
            // from impliedScopes, and build() rejects that.
            Preconditions2.checkNotNull(scope, StringDecoder.decode("\u007f|z"));
            requestedScopes.add(scope);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setHandler(@NonNull Handler handler) {
            Preconditions2.checkNotNull(handler, StringDecoder.decode("\u007fsu"));
            looper = handler.getLooper();
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setViewForPopups(@NonNull View view) {
            Preconditions2.checkNotNull(view, StringDecoder.decode("\u007fsz"));
            viewForPopups = view;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setGravityForPopups(int gravity) {
            gravityForPopups = gravity;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder enableAutoManage(@NonNull androidx.fragment.app.FragmentActivity activity, int clientId, @Nullable OnConnectionFailedListener listener) {
            LifecycleHelper lifecycleHelper = new LifecycleHelper(activity);
            Preconditions2.checkArgument(clientId >= 0, StringDecoder.decode("\u007fsw"));
            autoManageId = clientId;
            autoManageListener = listener;
            this.lifecycleFragment = lifecycleHelper;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder enableAutoManage(@NonNull androidx.fragment.app.FragmentActivity activity, @Nullable OnConnectionFailedListener listener) {
            enableAutoManage(activity, 0, listener);
            return this;
        }

        @ResultIgnorabilityUnspecified
        @NonNull
        public ApiClient build() {
            boolean flag;
            // At least one API must have been added.
            Preconditions2.checkArgument(!apiOptions.isEmpty(), StringDecoder.decode("\u007f|{"));
            ClientSettings clientSettings2 = buildOptions();
            Map optionalSettings = clientSettings2.getOptionalApiSettings();
            ArrayMap optionalApis = new ArrayMap();
            ArrayMap clients = new ArrayMap();
            ArrayList callbackList = new ArrayList();
            Api signInApi = null;
            boolean hasSignInClient = false;
            // For each API, flag records whether ClientSettings holds optional settings for it.
            // One ForwardingCallbacks instance serves as both the connection callback and the
            // failure listener for that API's client.
            for (Api api : (Set<Api>) apiOptions.keySet()) {
                Object optionalClientKey = apiOptions.get(api);
                if (optionalSettings.get(api) != null) {
                    flag = true;
                } else {
                    flag = false;
                }
                optionalApis.put(api, flag);
                ForwardingCallbacks callbacks = new ForwardingCallbacks(api, flag);
                callbackList.add(callbacks);
                Api.ClientBuilder apiBuilder = Preconditions2.requireNonNull(api.getClientBuilder());
                Api.ApiOptions2 client = apiBuilder.buildClient(context, looper, clientSettings2, optionalClientKey, callbacks, callbacks);
                // Clients are keyed by the API's client key, so two APIs sharing a key leave only
                // the last client in the map.
                clients.put(api.getClientKey(), client);
                // Every API whose builder has priority 1 overwrites hasSignInClient, so the last
                // such API in key-set order decides it: non-null options set it to true, null
                // options set it to false.
                if (apiBuilder.getPriority() == 1) {
                    if (optionalClientKey != null) {
                        hasSignInClient = true;
                    } else {
                        hasSignInClient = false;
                    }
                }
                // At most one client may provide sign-in. A second one throws
                // IllegalStateException naming both APIs.
                if (client.providesSignIn()) {
                    if (signInApi == null) {
                        signInApi = api;
                    } else {
                        throw new IllegalStateException(android.support.v4.media.l_2.a(api.getName(), StringDecoder.decode("\u007fsr"), signInApi.getName()));
                    }
                }
            }
            // With a sign-in API, build() throws when hasSignInClient is true. Otherwise account
            // must be null and both scope sets must match. For example, addApi(signInApi) followed
            // by addScope(extra) puts extra only in requestedScopes, so the second checkState
            // fails.
            if (signInApi != null) {
                if (!hasSignInClient) {
                    if (account == null) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    Object[] messageArgs = {signInApi.getName()};
                    Preconditions2.checkState(flag, StringDecoder.decode("\u007fss"), messageArgs);
                    boolean equals = requestedScopes.equals(impliedScopes);
                    Object[] messageArgs2 = {signInApi.getName()};
                    Preconditions2.checkState(equals, StringDecoder.decode("\u007fsp"), messageArgs2);
                } else {
                    throw new IllegalStateException(android.support.v4.media.l_2.a(StringDecoder.decode("\u007fsq"), signInApi.getName(), StringDecoder.decode("\u007fsv")));
                }
            }
            com.google.android.gms.common.api.internal.q_2 apiClient = new com.google.android.gms.common.api.internal.q_2(context, new ReentrantLock(), looper, clientSettings2, clientSettings, clientBuilder, optionalApis, connectionFailedListeners, connectionCallbacks, clients, autoManageId, com.google.android.gms.common.api.internal.q_2.K(clients.values(), true), callbackList);
            // The set is locked while the new client is added, because WeakHashMap cannot take
            // concurrent writes.
            synchronized (getAllClientsSet()) {
                getAllClientsSet().add(apiClient);
            }
            // Registration happens only after the client is fully built and recorded in the shared
            // set.
            if (autoManageId >= 0) {
                ConnectionManagerFragment.getInstance(lifecycleFragment).register(autoManageId, apiClient, autoManageListener);
            }
            return apiClient;
        }
    }

    @Deprecated
    public interface ConnectionCallbacks extends api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface OnConnectionFailedListener extends api.internal.OnConnectionFailedListener {
        public static final int SIGN_IN_MODE_OPTIONAL = 2;
        public static final int SIGN_IN_MODE_REQUIRED = 1;
    }

    @NonNull
    @KeepAnnotation
    public static final String DEFAULT_ACCOUNT = "<<default account>>";
    public static final int SIGN_IN_MODE_OPTIONAL = 2;
    public static final int SIGN_IN_MODE_REQUIRED = 1;

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract ConnectionResult blockingConnectWithTimeout(long timeout, @NonNull TimeUnit unit);

    @NonNull
    public abstract PendingResult<Status> clearDefaultAccount();

    public abstract void connect();

    public abstract void disconnect();

    public abstract void dumpClient(@NonNull String str, @NonNull FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @NonNull String[] strArr);

    public abstract void enableLifecycleFragment(@NonNull androidx.fragment.app.FragmentActivity fragmentActivity);

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract ConnectionResult blockingConnect();

    @ResultIgnorabilityUnspecified
    @NonNull
    @KeepAnnotation
    public <A extends Api.AnyClient, R extends Result, T extends com.google.android.gms.common.api.internal.b_2.a_2<R, A>> T enqueue(@NonNull T t) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    @KeepAnnotation
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.b_2.a_2<? extends Result, A>> T execute(@NonNull T t) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @KeepAnnotation
    public <C extends Api.ApiOptions2> C getClient(@NonNull Api.ClientKey<C> key) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @KeepAnnotation
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public abstract ConnectionResult getConnectionResult(@NonNull Api<?> api);

    @NonNull
    @KeepAnnotation
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public static Set getAllClientsSet() {
        // Returns the shared live set itself, not a copy.
        return allClients;
    }

    @KeepAnnotation
    public boolean hasApi(@NonNull Api<?> api) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean hasConnectedApi(@NonNull Api<?> api);

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract boolean isConnectionFailedListenerRegistered(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public abstract void reconnect();

    @KeepAnnotation
    public boolean removeListener(@NonNull Stoppable stoppable) {
        throw new UnsupportedOperationException();
    }

    public abstract void registerConnectionCallbacks(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void registerConnectionFailedListener(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public void setSignInMode(int i) {
        throw new UnsupportedOperationException();
    }

    @KeepAnnotation
    public void stopAutoManage() {
        throw new UnsupportedOperationException();
    }

    public abstract void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public void unregisterLifecycleListener(TransformingPendingResult lifecycleListener) {
        throw new UnsupportedOperationException();
    }

    public void registerLifecycleListener(TransformingPendingResult lifecycleListener) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @KeepAnnotation
    public <L> com.google.android.gms.common.api.internal.f_2<L> createListenerHolder(@NonNull L l) {
        throw new UnsupportedOperationException();
    }

    /**
     * Every client's output is prefixed with str plus extra text, and each client is preceded by a
     * header line carrying its index, counting up from 0. Holding the set's lock keeps other
     * synchronizing threads from changing the set mid-iteration.
     */
    public static void dump(@NonNull String str, @NonNull FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @NonNull String[] strArr) {
        synchronized (allClients) {
            String valueOf = String.valueOf(str);
            String arg2 = StringDecoder.decode("x~");
            int i = 0;
            // Sizes the builder to the combined length of both parts, so no regrowth is needed.
            String str2 = new StringBuilder(valueOf.length()+ arg2.length()).append(valueOf).append(arg2).toString();
            for (ApiClient apiClient : (Set<ApiClient>) allClients) {
                printWriter.append(str).append(StringDecoder.decode("xyt")).println(i);
                apiClient.dumpClient(str2, fileDescriptor, printWriter, strArr);
                i++;
            }
        }
    }

    @KeepAnnotation
    @NonNull
    public static Set<ApiClient> getAllClients() {
        // Only the read happens inside the lock. Callers that iterate the returned live set must
        // synchronize on it themselves.
        Set set;
        synchronized (allClients) {
            set = allClients;
        }
        return set;
    }
}
