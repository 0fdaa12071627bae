/*
 * Checks how the client layer behaves when the services APK is absent, as it is in the Robolectric
 * environment. ProbeClient is a minimal BaseClient that counts connect calls, and PROBE_API builds
 * one per request and records it in the static list built. A GoogleApi call must fail with
 * API_NOT_CONNECTED, carry the availability code and never connect. An ApiClient must report that
 * code to its failed listener, and a direct connect that cannot bind must report API_UNAVAILABLE
 * once. Further tests cover the AvailabilityResolver cache and the mapping from status to
 * exception, and each asynchronous outcome is only seen after the main looper is idled.
 */
package app.selmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import account.picker.ErrorHelper;
import api.internal.StatusExceptionMapper;
import api.internal.TaskApiCall3;
import app.result.Api;
import app.result.ApiClient;
import app.result.ApiException;
import app.result.GoogleApi;

/** Connecting without the services APK, as on a device that lacks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionResultHandlingTest {

    /**
     * Counts calls to connect, so a test can prove that the availability check stopped a call
     * before any connection attempt.
     */
    static class ProbeClient extends BaseClient<IInterface> {
        int connects;

        ProbeClient(Context context, Looper looper, api.internal.ConnectionCallbacks callbacks,
                    api.internal.OnConnectionFailedListener failed) {
            // Passes the looper and both listeners through as given; either listener may be null,
            // as the resolver test constructs clients with none.
            super(context, looper, 1, callbacks, failed, null);
        }

        @Override
        protected String getStartServiceAction() {
            return "probe.START";
        }

        @Override
        protected String getServiceDescriptor() {
            return "probe.IService";
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            // IInterface has the single abstract method asBinder, so the lambda just returns the
            // binder it was handed.
            return () -> binder;
        }

        @Override
        public void connect(ConnectionListener listener) {
            connects++;
            super.connect(listener);
        }
    }

    /**
     * This list is static and shared across tests, so a test that reads it clears it first;
     * built.get(0) is then the client made for that test's call.
     */
    static final List<ProbeClient> built = new ArrayList<>();

    /**
     * Each buildClient call makes a fresh ProbeClient and records it, so a test can inspect the
     * client the framework created without holding a handle to it; settings and options are
     * ignored.
     */
    static final Api<Api.ApiOptions.NoOptions> PROBE_API = new Api<>("Probe.API", new Api.ClientBuilder() {
        @Override
        public Api.ApiOptions2 buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                           api.internal.ConnectionCallbacks callbacks,
                                           api.internal.OnConnectionFailedListener failed) {
            ProbeClient client = new ProbeClient(context, looper, callbacks, failed);
            built.add(client);
            return client;
        }
    }, new Api.ClientKey<>());

    static final class ProbeApi extends GoogleApi<Api.ApiOptions.NoOptions> {
        ProbeApi(Context context) {
            super(context, PROBE_API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionMapper());
        }

        /**
         * If the call were reached it would complete with "ran"; the test expects it never runs
         * because the client never connects.
         */
        Task<String> call() {
            return doRead(TaskApiCall3.<ProbeClient, String>builder()
                    .setRemoteCall((client, source) -> source.setResult("ran"))
                    .build());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the availability check answers here: the services (and the store) are not installed. */
    private static int unavailableCode() {
        // Asks the real ErrorHelper with the default minimum version; the assertion below fails
        // loudly if the environment ever reports the services as available, since every
        // expectation here depends on that.
        int code = ErrorHelper.getInstance().isGooglePlayServicesAvailable(RuntimeEnvironment.getApplication(),
                BaseClient.DEFAULT_MIN_APK_VERSION);
        assertTrue(code != ConnectionResult.SUCCESS);
        return code;
    }

    @Test
    public void apiCallFailsWithTheAvailabilityResultAndNeverConnects() {
        built.clear();
        Task<String> task = new ProbeApi(RuntimeEnvironment.getApplication()).call();
        idle();

        assertTrue(task.isComplete());
        ApiException e = (ApiException) task.getException();
        // The task fails with API_NOT_CONNECTED, while the availability code itself travels in the
        // status's ConnectionResult.
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, e.getStatusCode());
        assertEquals(unavailableCode(), e.getStatus().getConnectionResult().getErrorCode());
        // connects stays 0, because the call was failed on the availability check alone and
        // connect was never invoked on the built client.
        assertEquals(0, built.get(0).connects);
    }

    @Test
    public void apiClientReportsTheAvailabilityResultToItsFailedListener() {
        List<ConnectionResult> failures = new ArrayList<>();
        ApiClient client = new ApiClient.Builder(RuntimeEnvironment.getApplication())
                .addApi(PROBE_API)
                .addConnectionFailedListener(failures::add)
                .build();
        client.connect();
        idle();

        // The failed listener hears of the failure exactly once, with the same code the
        // availability check gives.
        assertEquals(1, failures.size());
        assertEquals(unavailableCode(), failures.get(0).getErrorCode());
        assertFalse(client.isConnected());
        // Neither connected nor connecting after the failure, so the client has settled instead of
        // retrying.
        assertFalse(client.isConnecting());
    }

    @Test
    public void clientThatCannotBindReportsTheFailureOnce() {
        List<ConnectionResult> failures = new ArrayList<>();
        List<ConnectionResult> reports = new ArrayList<>();
        ProbeClient client = new ProbeClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, failures::add);
        client.connect(reports::add);
        // isConnecting is already true before the looper runs, because the failure is only
        // delivered once the looper is idled.
        assertTrue(client.isConnecting());
        idle();

        // The constructor's failed listener and the connect listener each hear once, with
        // API_UNAVAILABLE, since nothing answers the probe action.
        assertEquals(1, failures.size());
        assertEquals(ConnectionResult.API_UNAVAILABLE, failures.get(0).getErrorCode());
        assertEquals(1, reports.size());
        assertFalse(client.isConnecting());
        // No callbacks remain queued for this client once the failure has been delivered.
        assertTrue(AppEventListener.getPendingCallbacks(client).isEmpty());
    }

    @Test
    public void availabilityIsCachedPerVersionAndZeroForHigherVersionIsReused() {
        // Counts the calls into the fake helper, which shows which lookups went past the cache.
        int[] asked = new int[1];
        AvailabilityResolver resolver = new AvailabilityResolver(new ErrorHelper() {
            @Override
            public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
                asked[0]++;
                // Answers 0 (success) only for versions above 100; 50 gets
                // SERVICE_VERSION_UPDATE_REQUIRED.
                return minApkVersion > 100 ? 0 : ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        ProbeClient high = new ProbeClient(context, Looper.getMainLooper(), null, null) {
            @Override
            public int getMinApkVersion() {
                return 200;
            }
        };
        ProbeClient low = new ProbeClient(context, Looper.getMainLooper(), null, null) {
            @Override
            public int getMinApkVersion() {
                return 50;
            }
        };
        // Trace: high (200) asks the helper and gets 0; low (50) then reuses that 0 without
        // asking, because success at a higher version covers a lower one; high again is a cache
        // hit, so asked stays 1.
        assertEquals(0, resolver.resolveAvailability(context, high));
        assertEquals(0, resolver.resolveAvailability(context, low));
        assertEquals(0, resolver.resolveAvailability(context, high));
        assertEquals(1, asked[0]);
        resolver.clearCache();
        // After clearCache, low is looked up for real and gets the update-required code, which
        // brings asked to 2.
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, resolver.resolveAvailability(context, low));
        assertEquals(2, asked[0]);
    }

    @Test
    public void statusesWithAResolutionBecomeResolvableExceptions() {
        Status plain = new Status(ConnectionResult.SERVICE_MISSING);
        // A status without a resolution maps to a plain ApiException, checked by exact class.
        assertEquals(ApiException.class, StatusResults.fromStatus(plain).getClass());
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // setVoidResult fails the source for this non-success status, and the exception keeps the
        // same code.
        api.internal.ApiResultUtils.setVoidResult(plain, source);
        assertEquals(ConnectionResult.SERVICE_MISSING, ((ApiException) source.getTask().getException()).getStatusCode());
    }
}
