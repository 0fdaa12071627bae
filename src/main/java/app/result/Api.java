package app.result;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;
import app.selmeria.BaseClient;
import app.selmeria.ClientSettings;

/**
 * Describes one services API: its name, the builder that makes its client and the key under
 * which the client is stored.
 */
public final class Api<O> {

    private final NotRequiredOptions scopeProvider;
    private final ClientBuilder clientBuilder;
    private final ClientKey clientKey;
    private final String name;

    public Api(String name, ClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.scopeProvider = clientBuilder;
        this.clientKey = clientKey;
    }

    public NotRequiredOptions getScopeProvider() {
        return scopeProvider;
    }

    public ClientBuilder getClientBuilder() {
        return clientBuilder;
    }

    public ClientKey getClientKey() {
        return clientKey;
    }

    public String getName() {
        return name;
    }

    public String d() {
        return name;
    }

    /** Options an API is created with. */
    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }

        interface Optional extends HasOptions, NotRequiredOptions {
        }

        interface HasAccountOptions extends HasOptions, NotRequiredOptions {
            Account getAccount();
        }

        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }

    /** Any client an API call can run against. */
    public interface AnyClient {
    }

    /** The client that connects to the services for one API. */
    public interface ApiOptions2 extends AnyClient {
        void connect(BaseClient.ConnectionListener listener);

        void disconnect();

        void disconnect(String reason);

        boolean isConnected();

        boolean isConnecting();

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();

        boolean providesSignIn();

        int getMinApkVersion();

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

        Feature[] getAvailableFeatures();

        Feature[] getRequiredFeatures();

        String getEndpointPackageName();

        String getLastDisconnectMessage();

        IBinder getServiceBrokerBinder();

        Set<Scope> getScopesForConnectionlessNonSignIn();

        void onUserSignOut(BaseClient.CompletionCallback callback);
    }

    /** The same client under its shorter name. */
    public interface Client extends ApiOptions2 {
    }

    /** Key under which a built client is stored. */
    public static class ClientKey<C extends ApiOptions2> {
    }

    /** Builder part that gives the priority and the scopes an API implies. */
    public abstract static class NotRequiredOptions {
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        public List<Scope> getImpliedScopes(Object options) {
            return Collections.emptyList();
        }
    }

    /** Builds the client of an API. */
    public abstract static class ClientBuilder extends NotRequiredOptions {
        public ApiOptions2 buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                       ConnectionCallbacks connectionCallbacks,
                                       OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public abstract static class AbstractClientBuilder extends ClientBuilder {
    }
}
