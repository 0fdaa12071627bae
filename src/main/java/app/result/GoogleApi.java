/*
 * Wraps one services API for an app: the application context, the API, its options, a key made
 * from them, a looper and a status exception mapper are all fixed at construction. Subclasses
 * issue calls through doRead and doWrite, which pass the call, this object and the mapper to the
 * manager obtained in the constructor. Settings supplies the mapper and looper, filling in a
 * default for whichever one was not set.
 */
package app.result;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;

import java.util.Collections;

import api.internal.ApiKey;
import api.internal.StatusExceptionFactory;
import api.internal.StatusExceptionMapper;
import api.internal.TaskApiCall3;
import api.internal.UnsupportedApiClient;
import app.selmeria.ClientSettings;

/**
 * Entry point of one services API for an app: its calls go to the process-wide API manager,
 * which connects the API's client and runs them, or fails them when the services are not there.
 */
public abstract class GoogleApi<O> implements HasApiKey<O> {

    private final Context context;
    private final Api<O> api;
    private final O apiOptions;
    private final ApiKey<O> apiKey;
    private final Looper looper;
    private final StatusExceptionFactory exceptionMapper;
    /**
     * Looked up once from the application context in the constructor; every doRead and doWrite
     * call goes through it.
     */
    private final com.google.android.gms.common.api.internal.d_2 manager;

    /** How a GoogleApi maps failures and on which looper its client runs. */
    public static class Settings {
        /**
         * Built with nothing set, so it carries a new StatusExceptionMapper and the main looper.
         */
        public static final Settings DEFAULT_SETTINGS = new Builder().build();

        public final StatusExceptionFactory zaa;
        public final Looper zab;

        private Settings(StatusExceptionFactory mapper, Looper looper) {
            this.zaa = mapper;
            this.zab = looper;
        }

        public static class Builder {
            private StatusExceptionFactory mapper;
            private Looper looper;

            public Builder setExceptionMapper(StatusExceptionFactory mapper) {
                this.mapper = mapper;
                return this;
            }

            public Builder setLooper(Looper looper) {
                this.looper = looper;
                return this;
            }

            public Settings build() {
                // Each unset value falls back on its own. A Builder with only setLooper called
                // still gets a new StatusExceptionMapper. setExceptionMapper(null), which the
                // mapper-taking constructors do when given null, also gives the default mapper.
                return new Settings(mapper != null ? mapper : new StatusExceptionMapper(),
                        looper != null ? looper : Looper.getMainLooper());
            }
        }
    }

    protected GoogleApi(Context context, Api<O> api, O apiOptions, Settings settings) {
        // Only the application context is kept, so the Activity constructors, which pass the
        // activity here, do not hold on to the activity itself.
        this.context = context.getApplicationContext();
        this.api = api;
        this.apiOptions = apiOptions;
        this.looper = settings.zab;
        this.exceptionMapper = settings.zaa;
        // Computed once from the API and options; getApiKey returns this same object on every
        // call.
        this.apiKey = ApiKey.a(api, apiOptions, null);
        this.manager = com.google.android.gms.common.api.internal.d_2.y(this.context);
    }

    protected GoogleApi(Activity activity, Api<O> api, O apiOptions, Settings settings) {
        this((Context) activity, api, apiOptions, settings);
    }

    protected GoogleApi(Context context, Api<O> api, O apiOptions, StatusExceptionFactory mapper) {
        this(context, api, apiOptions, new Settings.Builder().setExceptionMapper(mapper).build());
    }

    protected GoogleApi(Activity activity, Api<O> api, O apiOptions, StatusExceptionFactory mapper) {
        this((Context) activity, api, apiOptions, new Settings.Builder().setExceptionMapper(mapper).build());
    }

    @Override
    public ApiKey<O> getApiKey() {
        return apiKey;
    }

    public Context getApplicationContext() {
        return context;
    }

    public O getApiOptions() {
        return apiOptions;
    }

    public Looper getLooper() {
        return looper;
    }

    protected <ResultT, A extends Api.AnyClient> Task<ResultT> doRead(TaskApiCall3<A, ResultT> call) {
        // Reads and writes differ only in the int passed to execute: 0 here and 1 in doWrite. Both
        // fail through this instance's exceptionMapper.
        return manager.execute(this, 0, call, exceptionMapper);
    }

    protected <ResultT, A extends Api.AnyClient> Task<ResultT> doWrite(TaskApiCall3<A, ResultT> call) {
        return manager.execute(this, 1, call, exceptionMapper);
    }

    /** Builds this API's client with default settings on the given looper. */
    public Api.ApiOptions2 buildClient(Looper clientLooper) {
        // No account, an empty scope set and map, and zero. The package name and class name come
        // from the application context.
        ClientSettings settings = new ClientSettings(null, Collections.emptySet(), Collections.emptyMap(), 0, null,
                context.getPackageName(), context.getClass().getName(), null);
        // These callbacks and the failure listener below ignore every event, so this class sees
        // nothing of the built client's connection outcome.
        ApiClient.ConnectionCallbacks callbacks = new ApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle hint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        ApiClient.OnConnectionFailedListener failed = (ConnectionResult result) -> { };
        // The client runs on the looper passed in, not on this object's own looper.
        return api.getClientBuilder().buildClient(context, clientLooper, settings, apiOptions, callbacks, failed);
    }

    /** A client view of this API for callers written against the older client interface. */
    public ApiClient asGoogleApiClient() {
        // Only getContext and getLooper are overridden; every other call gets
        // UnsupportedApiClient's behaviour for the API's name.
        return new UnsupportedApiClient(api.getName()) {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Looper getLooper() {
                return looper;
            }
        };
    }
}
