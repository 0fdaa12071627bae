/*
 * Static helpers that fetch, clear and inspect account tokens and account data through Google Play
 * services. Each operation validates its input, rejects the main thread where it blocks, and
 * checks Play services availability. It then tries a Task-based client and waits on it with
 * awaitTask, but only if a zzhs gate and isCallerAllowed both return true. An ApiException from
 * that path is only logged, and the same request is then sent by binding SERVICE_COMPONENT through
 * callService with a RemoteCall such as ClearTokenCall or an inline lambda. On both paths a null
 * reply becomes IOException, and status bundles are turned into results or exceptions by
 * extractTokenData or the same status rules.
 */
package auth.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.selmeria.AdCreatorHost;
import app.selmeria.Preconditions2;
import app.selmeria.ServiceConnector;
import app.logging.TaggedLogger;
import app.result.ApiException;

import account.picker.AdIdException;
import account.picker.AdIdTimeoutException;
import account.picker.BlockingServiceConnection;
import account.picker.ErrorHelper;
import account.picker.PackageUtils;

import lint.IgnoreLint;
import lint.RequiresApi;
import annotation.RequiresPermission;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.gms.internal.auth.zzby;
import com.google.android.gms.internal.auth.zzdc;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.auth.zzg;
import com.google.android.gms.internal.auth.zzh;
import com.google.android.gms.internal.auth.zzhs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

@AdCreatorHost
public class AuthUtil {
    /**
     * Account types accepted by validateAccount. An Account whose type matches none of these three
     * entries is rejected, including one with a null type.
     */
    @AdCreatorHost
    public static final String[] VALID_ACCOUNT_TYPES = {StringDecoder.decode("\u007fst"), StringDecoder.decode("}yqtx"), StringDecoder.decode("}{")};
    /**
     * Bundle key that addCallerInfo fills with the app's package name only when it is missing or
     * empty, so a value already supplied by the caller is kept.
     */
    @IgnoreLint("InlinedApi")
    @AdCreatorHost
    public static final String CALLER_PACKAGE_KEY = StringDecoder.decode("}{z}}");
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    @AdCreatorHost
    public static final String GOOGLE_WORK_ACCOUNT_TYPE = "com.google.work";
    public static final TaggedLogger LOGGER = new TaggedLogger(StringDecoder.decode("~zs{x"));
    /**
     * Component bound by callService in every fallback path of this class.
     */
    public static final ComponentName SERVICE_COMPONENT = new ComponentName(
        StringDecoder.decode("z\u007f"),
        StringDecoder.decode("~zstx"));
    public static final String SUPPRESS_PROGRESS_SCREEN_KEY = "suppressProgressScreen";
    public static final int CHANGE_TYPE_ONE = 1;
    public static final int CHANGE_TYPE_TWO = 2;
    public static final int CHANGE_TYPE_THREE = 3;
    public static final int CHANGE_TYPE_FOUR = 4;

    public static void clearToken(Context context, String str) throws AuthException, IOException {
        clearTokenInternal(context, str, 0);
    }

    @Deprecated
    public static String getTokenByName(Context context, String str, String str2) throws IOException, UserRecoverableAuthException, AuthException {
        // Wraps the name in an Account whose type is decoded from the same encoded string as
        // VALID_ACCOUNT_TYPES[0], then follows the normal getToken path.
        return getToken(context, new Account(str, StringDecoder.decode("\u007fst")), str2);
    }

    @Deprecated
    public static String getTokenByNameWithBundle(Context context, String str, String str2, Bundle bundle) throws IOException, UserRecoverableAuthException, AuthException {
        return getTokenWithBundle(context, new Account(str, StringDecoder.decode("\u007fst")), str2, bundle);
    }

    @Deprecated
    @RequiresPermission("android.permission.MANAGE_ACCOUNTS")
    public static void invalidateToken(Context context, String str) {
        // Goes straight to AccountManager with that same account type, skipping the Play services
        // checks and the two-path pattern used everywhere else.
        AccountManager.get(context).invalidateAuthToken(StringDecoder.decode("\u007fst"), str);
    }

    public static String getToken(Context context, Account account, String str) throws IOException, UserRecoverableAuthException, AuthException {
        // An empty Bundle means no extra options; getTokenData copies it before adding caller
        // info.
        return getTokenWithBundle(context, account, str, new Bundle());
    }

    public static String getTokenWithBundle(Context context, Account account, String str, Bundle bundle) throws IOException, UserRecoverableAuthException, AuthException {
        // getTokenData validates the account again. This earlier call makes a bad account fail
        // before the main-thread and scope checks there.
        validateAccount(account);
        return getTokenData(context, account, str, bundle).zza();
    }

    public static String getTokenForPackage(Context context, String str) throws AuthException, IOException {
        // Both checks run before any service work, because the lookup below blocks while awaiting
        // a Task or a bound service.
        Preconditions2.checkNotEmpty(str, StringDecoder.decode("~zst\u007f"));
        Preconditions2.checkNotMainThread(StringDecoder.decode("~zst~"));
        ensureGooglePlayServices(context, 8400000);
        Bundle bundle = new Bundle();
        // Reuses the deprecated name-based lookup with a fixed encoded scope string and an empty
        // options bundle.
        return getTokenByNameWithBundle(context, str, StringDecoder.decode("~zst|"), bundle);
    }

    public static List<AccountChangeEvent> getAccountChangeEvents(Context context, int i, String str) throws AuthException, IOException {
        Preconditions2.checkNotEmpty(str, StringDecoder.decode("~zst\u007f"));
        Preconditions2.checkNotMainThread(StringDecoder.decode("~zst~"));
        ensureGooglePlayServices(context, 8400000);
        // The request carries the account name and the caller's event index i unchanged.
        AccountChangeEventsRequest accountChangeEventsRequest = new AccountChangeEventsRequest();
        accountChangeEventsRequest.setAccountName(str);
        accountChangeEventsRequest.setEventIndex(i);
        zzdc.zze(context);
        // Unlike the other operations, this Task path is gated by zzhs.zzd() rather than
        // zzhs.zze(). If the gate is false or awaitTask throws ApiException, the callService
        // fallback below runs.
        if (zzhs.zzd() && isCallerAllowed(context)) {
            Task task = zzh.zza(context).zzb(accountChangeEventsRequest);
            String str2 = StringDecoder.decode("~zst}");
            try {
                AccountChangeEventsResponse accountChangeEventsResponse = (AccountChangeEventsResponse) awaitTask(task, str2);
                ensureNotNull(accountChangeEventsResponse);
                return accountChangeEventsResponse.getEvents();
            } catch (ApiException e) {
                // Only ApiException is swallowed here. An IOException from awaitTask or
                // ensureNotNull propagates and skips the fallback.
                logApiException(e, str2);
            }
        }
        // The cast holds because AccountChangeEventsCall returns getEvents() from the service
        // response.
        return (List) callService(context, SERVICE_COMPONENT, new AccountChangeEventsCall(accountChangeEventsRequest), 0);
    }

    @RequiresApi(23)
    @AdCreatorHost
    public static Bundle getAccountInfo(Context context, Account account) throws AuthException, IOException {
        Preconditions2.checkNotNull(context);
        validateAccount(account);
        ensureGooglePlayServices(context, 8400000);
        zzdc.zze(context);
        // This follows the same two-path pattern as getAccountChangeEvents. A null Task result
        // raises IOException, while an ApiException drops through to GetAccountBundle over a bound
        // binder.
        if (zzhs.zze() && isCallerAllowed(context)) {
            Task task = zzh.zza(context).zzd(account);
            String str = StringDecoder.decode("~zsts");
            try {
                Bundle bundle = (Bundle) awaitTask(task, str);
                ensureNotNull(bundle);
                return bundle;
            } catch (ApiException e) {
                logApiException(e, str);
            }
        }
        return (Bundle) callService(context, SERVICE_COMPONENT, new GetAccountBundle(account), 0);
    }

    @RequiresApi(26)
    public static Boolean checkAppPermission(Context context) throws AuthException, IOException {
        Preconditions2.checkNotNull(context);
        ensureGooglePlayServices(context, 11400000);
        // The check is made for this app's own package name, not for a caller-supplied one.
        String str = context.getApplicationInfo().packageName;
        zzdc.zze(context);
        if (zzhs.zze() && isCallerAllowed(context)) {
            Task task = zzh.zza(context).zze(str);
            String str2 = StringDecoder.decode("~zstr");
            // The UserRecoverableAuthException and AuthException thrown in this try are not
            // ApiException, so they leave the method directly. Only an ApiException from awaitTask
            // reaches the PackageCheckCall fallback.
            try {
                Bundle bundle = (Bundle) awaitTask(task, str2);
                String string = bundle.getString(StringDecoder.decode("}xpy{"));
                Intent intent = (Intent) bundle.getParcelable(StringDecoder.decode("~zsu{"));
                zzby status = zzby.zza(string);
                // zzc is the only status that returns TRUE. Among the other statuses, those that
                // zzby.zzb accepts are recoverable and carry the bundle's Intent.
                if (zzby.zzc.equals(status)) {
                    return Boolean.TRUE;
                }
                if (zzby.zzb(status)) {
                    TaggedLogger taggedLogger = LOGGER;
                    String valueOf = String.valueOf(status);
                    taggedLogger.log(StringDecoder.decode("~zsuz") + valueOf);
                    throw new UserRecoverableAuthException(string, intent);
                }
                throw new AuthException(string);
            } catch (ApiException e) {
                logApiException(e, str2);
            }
        }
        return (Boolean) callService(context, SERVICE_COMPONENT, new PackageCheckCall(str), 0);
    }

    public static TokenData getTokenData(Context context, Account account, String str, Bundle bundle) throws IOException, UserRecoverableAuthException, AuthException {
        Preconditions2.checkNotMainThread(StringDecoder.decode("~zst~"));
        Preconditions2.checkNotEmpty(str, StringDecoder.decode("~zsuy"));
        validateAccount(account);
        ensureGooglePlayServices(context, 8400000);
        // A copy is taken so that addCallerInfo never writes into the caller's bundle; a null
        // bundle becomes an empty one.
        Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
        addCallerInfo(context, bundle2);
        zzdc.zze(context);
        if (zzhs.zze() && isCallerAllowed(context)) {
            Task task = zzh.zza(context).zzc(account, str, bundle2);
            String str2 = StringDecoder.decode("~zsux");
            try {
                Bundle bundle3 = (Bundle) awaitTask(task, str2);
                ensureNotNull(bundle3);
                return extractTokenData(bundle3);
            } catch (ApiException e) {
                logApiException(e, str2);
            }
        }
        // Fallback call built inline. It captures the same account, scope and copied bundle, and a
        // null reply becomes IOException before extractTokenData sees it.
        RemoteCall remoteCall = binder -> {
            Bundle result = zze.zzb(binder).zze(account, str, bundle2);
            if (result == null) {
                throw new IOException(StringDecoder.decode("~zsu\u007f"));
            }
            return extractTokenData(result);
        };
        return (TokenData) callService(context, SERVICE_COMPONENT, remoteCall, 0);
    }

    @AdCreatorHost
    public static void clearTokenInternal(Context context, String str, long j) throws AuthException, IOException {
        Preconditions2.checkNotMainThread(StringDecoder.decode("~zst~"));
        ensureGooglePlayServices(context, 8400000);
        Bundle bundle = new Bundle();
        addCallerInfo(context, bundle);
        zzdc.zze(context);
        if (zzhs.zze() && isCallerAllowed(context)) {
            // The Task path sends only the token inside a zzbw request. The caller-info bundle
            // built above is used only by ClearTokenCall in the fallback.
            zzg accountService = zzh.zza(context);
            zzbw request = new zzbw();
            request.zza(str);
            Task task = accountService.zza(request);
            String str2 = StringDecoder.decode("~zsu~");
            try {
                awaitTask(task, str2);
                // Success returns at once; an ApiException instead falls through to the
                // bound-service call.
                return;
            } catch (ApiException e) {
                logApiException(e, str2);
            }
        }
        callService(context, SERVICE_COMPONENT, new ClearTokenCall(str, bundle), 0);
    }

    public static void validateIntent(Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException(StringDecoder.decode("}z{u~"));
        }
        // Round-trips the Intent through its intent: URI form (flag 1 is
        // Intent.URI_INTENT_SCHEME). A URI that fails to parse back is reported as
        // IllegalArgumentException.
        String uri = intent.toUri(1);
        try {
            Intent.parseUri(uri, 1);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(StringDecoder.decode("~zsu}"));
        }
    }

    public static TokenData extractTokenData(Bundle bundle) throws AuthException, IOException {
        Parcelable.Creator<TokenData> creator = TokenData.CREATOR;
        ClassLoader classLoader = TokenData.class.getClassLoader();
        // The class loader is set on both bundles so getParcelable can rebuild TokenData. When
        // TokenData has no class loader, the bundles keep their own.
        if (classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        // A TokenData nested under this key means success. Anything else is treated as an error
        // reply that carries a status string.
        Bundle bundle2 = bundle.getBundle(StringDecoder.decode("~zsu|"));
        TokenData tokenData = null;
        if (bundle2 != null) {
            if (classLoader != null) {
                bundle2.setClassLoader(classLoader);
            }
            tokenData = (TokenData) bundle2.getParcelable(StringDecoder.decode("~zsus"));
        }
        if (tokenData != null) {
            return tokenData;
        }
        String string = bundle.getString(StringDecoder.decode("}xpy{"));
        // An error reply without a status string fails here instead of being mapped to one of the
        // exception types below.
        Preconditions2.checkNotNull(string);
        Intent intent = (Intent) bundle.getParcelable(StringDecoder.decode("~zsu{"));
        zzby status = zzby.zza(string);
        // A status that zzby.zzb accepts throws UserRecoverableAuthException with the reply's
        // Intent, the five statuses listed next throw IOException, and every other status throws
        // AuthException.
        if (zzby.zzb(status)) {
            TaggedLogger taggedLogger = LOGGER;
            String valueOf = String.valueOf(status);
            taggedLogger.log(StringDecoder.decode("~zsuz").concat(valueOf));
            throw new UserRecoverableAuthException(string, intent);
        } else if (zzby.zze.equals(status) || zzby.zzf.equals(status) || zzby.zzg.equals(status) || zzby.zzaf.equals(status) || zzby.zzah.equals(status)) {
            // These statuses are reported as I/O failures rather than auth failures
            throw new IOException(string);
        } else {
            throw new AuthException(string);
        }
    }

    /**
     * Binds componentName through ServiceConnector, blocks on BlockingServiceConnection until the
     * binder arrives, runs remoteCall on it and returns its result.
     */
    public static Object callService(Context context, ComponentName componentName, RemoteCall remoteCall, long j) throws IOException, AuthException {
        String str = StringDecoder.decode("~zsur");
        String str2 = StringDecoder.decode("~zs{x");
        BlockingServiceConnection blockingServiceConnection = new BlockingServiceConnection();
        ServiceConnector instance = ServiceConnector.getInstance(context);
        boolean bound;
        try {
            // A SecurityException from binding is logged and rethrown as IOException, and a false
            // return also becomes IOException. In both cases nothing was bound, so no unbind is
            // attempted.
            bound = instance.bindService(componentName, blockingServiceConnection, str2);
        } catch (SecurityException e2) {
            Logger.log(str2, String.format(StringDecoder.decode("~zp|z"), new Object[]{e2.getMessage()}));
            throw new IOException(StringDecoder.decode("~zp|y"), e2);
        }
        if (!bound) {
            throw new IOException(StringDecoder.decode("~zp|{"));
        }
        try {
            // getServiceBinder can be interrupted. InterruptedException and RemoteException both
            // surface as IOException with the same message, while IOException and AuthException
            // from remoteCall pass through unchanged.
            return remoteCall.execute(blockingServiceConnection.getServiceBinder());
        } catch (RemoteException | InterruptedException e) {
            Logger.logException(str2, str, e);
            throw new IOException(str, e);
        } finally {
            // Unbinding in finally releases the connection whether the call returns or throws.
            instance.unbindService(componentName, blockingServiceConnection, str2);
        }
    }

    public static boolean isCallerAllowed(Context context) {
        // Any nonzero code from ErrorHelper for the value passed returns false, so callers skip
        // the Task path and go straight to callService.
        if (ErrorHelper.getInstance().checkAvailability(context, 17895000) != 0) {
            return false;
        }
        List packages = zzhs.zzb().zzl();
        String str = context.getApplicationInfo().packageName;
        // Packages in this list must not use the direct client path
        for (String listed : (List<String>) packages) {
            // This is an exact string match: if the list holds this app's package name, false is
            // returned even though the availability check passed.
            if (listed.equals(str)) {
                return false;
            }
        }
        return true;
    }

    public static Object awaitTask(Task task, String str) throws IOException, ApiException {
        String format;
        try {
            // Tasks.await blocks the current thread until the task finishes. An ApiException cause
            // is rethrown as-is so callers can log it and fall back. Every other failure, as well
            // as interruption or cancellation, becomes an IOException whose message includes str.
            return Tasks.await(task);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ApiException) {
                throw ((ApiException) cause);
            }
            format = String.format(StringDecoder.decode("~zp|~"), new Object[]{str});
            LOGGER.log(format);
            throw new IOException(format, e);
        } catch (InterruptedException e2) {
            format = String.format(StringDecoder.decode("~zp|\u007f"), new Object[]{str});
            LOGGER.log(format);
            throw new IOException(format, e2);
        } catch (CancellationException e3) {
            format = String.format(StringDecoder.decode("~zp|x"), new Object[]{str});
            LOGGER.log(format);
            throw new IOException(format, e3);
        }
    }

    public static Object ensureNotNull(Object obj) throws IOException {
        // Returns obj unchanged so callers can use the check inline; null is logged and raised as
        // IOException.
        if (obj != null) {
            return obj;
        }
        LOGGER.notice(StringDecoder.decode("~zp|}"), new Object[0]);
        throw new IOException(StringDecoder.decode("~zp||"));
    }

    public static void ensureGooglePlayServices(Context context, int i) throws AuthException {
        try {
            // The application context is passed on, not the context given here.
            PackageUtils.ensureAvailable(context.getApplicationContext(), i);
        } catch (AdIdTimeoutException e) {
            // A timeout keeps its status code, message and Intent in AppEventListener. The other
            // two failure types become AuthException wrapping the original.
            throw new AppEventListener(e.getStatusCode(), e.getMessage(), e.getIntent());
        } catch (AdIdException | GooglePlayServicesIncorrectManifestValueException e2) {
            throw new AuthException(e2.getMessage(), e2);
        }
    }

    public static void logApiException(ApiException apiException, String str) {
        TaggedLogger taggedLogger = LOGGER;
        // str names the operation, so the log line shows which Task-based call failed before the
        // fallback ran.
        taggedLogger.notice(StringDecoder.decode("~zp|s"), new Object[]{str, Log.getStackTraceString(apiException)});
    }

    public static void addCallerInfo(Context context, Bundle bundle) {
        String str = context.getApplicationInfo().packageName;
        // The package name is always written under this first key, overwriting any caller value,
        // whereas CALLER_PACKAGE_KEY is filled only when missing or empty. The elapsedRealtime
        // value records when the request was built.
        bundle.putString(StringDecoder.decode("~zp|r"), str);
        if (TextUtils.isEmpty(bundle.getString(CALLER_PACKAGE_KEY))) {
            bundle.putString(CALLER_PACKAGE_KEY, str);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        bundle.putLong(StringDecoder.decode("~zp}{"), elapsedRealtime);
    }

    public static void validateAccount(Account account) {
        Account account2 = account;
        // Checks run in order: null account, then empty name, then type membership. The loop
        // returns as soon as account.type equals an entry; for example, a type equal to
        // VALID_ACCOUNT_TYPES[1] stops at i = 1.
        if (account2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode("~zp}x"));
        } else if (TextUtils.isEmpty(account2.name)) {
            throw new IllegalArgumentException(StringDecoder.decode("~zp}y"));
        } else {
            String[] strArr = VALID_ACCOUNT_TYPES;
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                if (!strArr[i].equals(account2.type)) {
                    i++;
                } else {
                    return;
                }
            }
            throw new IllegalArgumentException(StringDecoder.decode("~zp}z"));
        }
    }

    /**
     * Gives the RemoteCall classes, such as PackageCheckCall, access to the shared LOGGER.
     */
    public static TaggedLogger getLogger() {
        return LOGGER;
    }

    // Rethrows the checked exception from ensureNotNull without declaring it
    public static Object requireResult(Object obj) {
        try {
            // Used by the RemoteCall classes. Their null-reply IOException passes through
            // callService, which catches only RemoteException and InterruptedException.
            ensureNotNull(obj);
            return obj;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
