/*
 * Exposes browser-side FIDO2 operations as Tasks. Each public method builds a TaskApiCall3 from a
 * remote-call object and a feature version, then passes it to the inherited doRead. The
 * remote-call object casts the client to zzk, takes its zzn service and hands over a callback
 * bound to the Task's completion source. The legacy and intent variants of register reach the same
 * service method, zzd, and the two sign variants both reach zze. Within each pair only the
 * callback and the declared result type differ.
 */
package fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.internal.fido.zzj;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.StringCipher;

import annotation.NonNull;
import app.result.Api;
import app.result.GoogleApi;
import api.internal.StatusExceptionMapper;
import api.internal.TaskApiCall3;
import features.FidoFeatures;

import java.util.List;

// Client for browser FIDO API.
public class BrowserFido2Client extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    /**
     * Both constructors pass this same static API, which binds the decoded name, a zzj instance
     * and CLIENT_KEY, so every instance shares one key.
     */
    public static final Api API = new Api(StringCipher.decode("}yq\u007f|"), new zzj(), CLIENT_KEY);

    @Deprecated
    public BrowserFido2Client(@NonNull Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionMapper());
    }

    @NonNull
    public Task<List<FidoCredentialDetails>> listCredentials(@NonNull String relyingPartyId) {
        // The relying party id goes unchanged into ListCredentialsCall, and this request carries
        // feature version 5430, which no other method uses.
        return this.doRead(TaskApiCall3.<Api.AnyClient, List<FidoCredentialDetails>>builder().setRemoteCall(new ListCredentialsCall(this, relyingPartyId)).setFeatureVersion(5430).build());
    }

    @Deprecated
    @NonNull
    public Task<PendingIntentHandle> registerBrowserLegacy(@NonNull BrowserPublicKeyCredentialCreationOptions options) {
        // The service call matches registerBrowserIntent's, so the difference lies in the callback
        // created by BrowserRegisterResultCall and in the PendingIntentHandle result type.
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntentHandle>builder().setFeatureVersion(5414).setRemoteCall(new BrowserRegisterResultCall(this, options)).build());
    }

    @NonNull
    public Task<PendingIntent> registerBrowserIntent(@NonNull BrowserPublicKeyCredentialCreationOptions options) {
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntent>builder().setRemoteCall(new BrowserRegisterCall(this, options)).setFeatureVersion(5412).build());
    }

    @Deprecated
    @NonNull
    public Task<PendingIntentHandle> authenticateBrowserLegacy(@NonNull BrowserPublicKeyCredentialRequestOptions options) {
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntentHandle>builder().setFeatureVersion(5415).setRemoteCall(new BrowserSignResultCall(this, options)).build());
    }

    @NonNull
    public Task<PendingIntent> authenticateBrowserIntent(@NonNull BrowserPublicKeyCredentialRequestOptions options) {
        return this.doRead(TaskApiCall3.<Api.AnyClient, PendingIntent>builder().setRemoteCall(new BrowserSignIntentCall(this, options)).setFeatureVersion(5413).build());
    }

    @NonNull
    public Task<Boolean> isPlatformAvailable() {
        // This is the only method in the class that also sets required features:
        // PLATFORM_AUTHENTICATOR, alongside feature version 5416.
        return this.doRead(TaskApiCall3.<Api.AnyClient, Boolean>builder().setRemoteCall(new BrowserPlatformCheckCall(this)).setFeatures(FidoFeatures.PLATFORM_AUTHENTICATOR).setFeatureVersion(5416).build());
    }

    @Deprecated
    public BrowserFido2Client(@NonNull Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionMapper());
    }

}
