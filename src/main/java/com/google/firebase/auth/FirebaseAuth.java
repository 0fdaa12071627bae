/*
 * Keeps track of the signed-in user and sends sign-in, linking, reauthentication, account and
 * phone-verification requests to the zzaal client, then tells registered listeners when the user
 * or its token changes. Most request methods check their arguments, add the tenant value k (and
 * often the language value i), and return a Task from zzaal or from a reCAPTCHA-aware task object
 * built with this instance. User changes go through f0, which merges or replaces f, can persist
 * through UserStorage, posts notifications on the listener executor and reconfigures the refresh
 * scheduler. The language and tenant values have separate locks, h and j.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;

import annotations.Internal;
import annotations.NonNull;
import annotations.Nullable;

import auth.credentials.ActionCodeSettingsTask;
import auth.credentials.ActionCodeUrl;
import auth.credentials.ActivityCallbacks;
import auth.credentials.AuthAssertion;
import auth.credentials.AuthResultHandler;
import auth.credentials.AuthStateListener;
import auth.credentials.ProviderLinkTask;
import auth.credentials.EmailCredentials;
import auth.credentials.EmailLinkTask;
import auth.credentials.EmailReauthTask;
import auth.credentials.CompleteSignInCallback;
import auth.credentials.EnrollMultiFactorTask;
import auth.credentials.FactorListProvider;
import auth.credentials.ParseResponseContinuation;
import auth.credentials.PhoneCredential;
import auth.credentials.PlaceholderCredential;
import auth.credentials.ReloadCallback;
import authapi.ResetCodeResult;
import auth.credentials.SendSignInLinkTask;
import auth.credentials.SignInCompleteListener;
import auth.credentials.AuthResultHandlerCompat;
import auth.credentials.SignOutIfCurrentUser;
import auth.credentials.SuppressNotFoundContinuation;
import auth.credentials.TotpAssertion;
import auth.credentials.WrapErrorContinuation;

import app.auth.ActionHandler;
import authinternal.InternalAuthProvider;
import authinternal.InternalAuthStateListener;
import app.auth.RecaptchaHelper;
import app.auth.RecaptchaEnforcer;
import app.auth.RecaptchaTokenManager;
import authinternal.ResultHandler;
import app.auth.TokenData2;
import app.auth.TokenRefreshScheduler2;
import authinternal.TokenResultFactory;
import app.auth.UserStorage;

import app.selmeria.Preconditions2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import com.google.android.gms.internal.firebase_auth_api.zzaau;
import com.google.android.gms.internal.firebase_auth_api.zzabe;
import com.google.android.gms.internal.firebase_auth_api.zzacd;
import com.google.android.gms.internal.firebase_auth_api.zzacn;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.internal.firebase_auth_api.zzaeb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.telnenor.security.StringCipher;

import app.inject.Provider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import markers.KeepAnnotation;

import app.annotations.InternalMember;
import app.annotations.MarkedMember;
import app.annotations.RestrictedMember;
import app.annotations.SensitiveMember;

import app.installations.AuthToken;

public abstract class FirebaseAuth implements InternalAuthProvider {
  public static final int y = 0;
  /**
   * Language code applied to action-code settings and phone verification requests; it is written
   * under lock h by z and J, but several methods read it without that lock.
   */
  public String i;
  /**
   * Tenant value passed with most server calls; it is written under lock j by A and compared with
   * link and user tenants in p0 and I.
   */
  public String k;
  /**
   * Created lazily by r or set through b0; it stays null until one of those runs.
   */
  public RecaptchaTokenManager l;
  /**
   * Created on first use by P; G only stops it if it already exists.
   */
  public TokenRefreshScheduler2 u;
  /**
   * Copy-on-write list of b_2 listeners, added by f and removed by u, so changes from any thread
   * never disturb a traversal already in progress.
   */
  public final List b;
  /**
   * Internal listeners; after every add or remove, the list size is pushed to the refresh
   * scheduler.
   */
  public final List c;
  /**
   * Copy-on-write list of a_2 listeners, added by e and removed by t.
   */
  public final List d;
  /**
   * Monitor guarding i.
   */
  public final Object h;
  /**
   * Monitor guarding k.
   */
  public final Object j;
  /**
   * Chosen per flow: m drives the email link, reauth and action-code tasks and k0 when its flag is
   * true; n drives l0 and k0 when its flag is false; o drives ProviderLinkTask in j.
   */
  public final RecaptchaAction m;
  public final RecaptchaAction n;
  public final RecaptchaAction o;
  public final FirebaseApp a;
  /**
   * API client built in the constructor with the task executor and the scheduled executor; nearly
   * every server request goes through it.
   */
  public final zzaal e;
  /**
   * Persistence for the user and its token, keyed by the application context and the app's
   * persistence key.
   */
  public final UserStorage p;
  /**
   * o0 compares its stored values against a phone number, and n() returns it as the
   * AuthStateListener.
   */
  public final TokenData2 g;
  /**
   * Shared handler for the activity-based sign-in and linking flows; the constructor attaches this
   * instance to it.
   */
  public final ResultHandler q;
  public final RecaptchaHelper r;
  public final Provider s;
  public final Provider t;
  /**
   * Task executor (exposed by X), background executor (Y) and listener executor (Z); d0, e0, e and
   * f post their notification work to x.
   */
  public final Executor v;
  public final Executor w;
  public final Executor x;
  /**
   * Current user, or null when signed out; f0 replaces or merges it, and a0 clears it.
   */
  @Nullable
  public FirebaseUser f;

  /**
   * Every dependency is assigned before the stored user is restored, because f0 reads p, x and the
   * app (through O and P) while it updates and notifies.
   */
  public FirebaseAuth(
          @NonNull FirebaseApp app,
          @NonNull Provider appCheckTokenProvider,
          @NonNull Provider internalTokenProvider,
          @SensitiveMember @NonNull Executor executor,
          @RestrictedMember @NonNull Executor taskExecutor,
          @InternalMember @NonNull Executor backgroundExecutor,
          @InternalMember @NonNull ScheduledExecutorService scheduledExecutor,
          @MarkedMember @NonNull Executor listenerExecutor) {
    // The API client shares the task executor and the scheduled executor passed in, not the
    // background or listener executors.
    zzaal api = new zzaal(app, taskExecutor, scheduledExecutor);
    UserStorage storage = new UserStorage(app.getApplicationContext(), app.getPersistenceKey());
    ResultHandler resultHandler = ResultHandler.getInstance();
    RecaptchaHelper recaptchaHelper = RecaptchaHelper.getInstance();
    // The listener lists are copy-on-write, so listeners can be added or removed while
    // notification tasks on another thread walk them.
    this.b = new CopyOnWriteArrayList<>();
    this.c = new CopyOnWriteArrayList<>();
    this.d = new CopyOnWriteArrayList<>();
    this.h = new Object();
    this.j = new Object();
    // The three custom reCAPTCHA actions are built once from constant strings and reused by every
    // later request.
    this.m = RecaptchaAction.custom(StringCipher.decrypt("}|zy{"));
    this.n = RecaptchaAction.custom(StringCipher.decrypt("}|zyz"));
    this.o = RecaptchaAction.custom(StringCipher.decrypt("}|zyy"));
    this.a = Preconditions2.checkNotNull(app);
    this.e = Preconditions2.checkNotNull(api);
    this.p = Preconditions2.checkNotNull(storage);
    this.g = new TokenData2();
    this.q = Preconditions2.checkNotNull(resultHandler);
    this.r = Preconditions2.checkNotNull(recaptchaHelper);
    this.s = appCheckTokenProvider;
    this.t = internalTokenProvider;
    this.v = taskExecutor;
    this.w = backgroundExecutor;
    this.x = listenerExecutor;
    // Restore the persisted user and its token, if any.
    FirebaseUser user = this.p.loadUser();
    // The field is set before f0 runs, so f0 treats the restored user as the previous user too.
    this.f = user;
    if (user != null) {
      zzadr tokenResponse = this.p.getStoredToken(user);
      if (tokenResponse != null) {
        // Persisting is off because both the user and the token were just read from storage;
        // writing them back would change nothing.
        f0(this, this.f, tokenResponse, false, false);
      }
    }
    // Attaching comes last, so the handler only sees this instance once its user state is
    // restored.
    this.q.attach(this);
  }

  /**
   * Creates the scheduler from the app on the first call and returns the same instance afterwards;
   * the check-then-create is not guarded here, and O wraps it in the instance monitor.
   */
  public static TokenRefreshScheduler2 P(FirebaseAuth auth) {
    if (auth.u == null) {
      FirebaseApp app = Preconditions2.checkNotNull(auth.a);
      auth.u = new TokenRefreshScheduler2(app);
    }
    return auth.u;
  }

  /**
   * Called by f0 when the signed-in user changes and by a0 after sign-out; it posts an i_2 task
   * built on this instance to the listener executor, so the work runs off the caller's thread.
   */
  public static void d0(@NonNull FirebaseAuth auth, @Nullable FirebaseUser user) {
    if (user != null) {
      user.b();
    }
    auth.x.execute(new i_2(auth));
  }

  public static void e0(@NonNull FirebaseAuth auth, @Nullable FirebaseUser user) {
    if (user != null) {
      user.b();
    }
    // With a null user the AuthToken wraps null, which is what a0 sends after sign-out.
    String token = user != null ? user.zze() : null;
    AuthToken authToken = new AuthToken(token);
    auth.x.execute(new h_2(auth, authToken));
  }

  // Replaces or updates the current user and notifies listeners about what changed.
  @Internal
  public static void f0(FirebaseAuth auth, FirebaseUser user, zzadr tokenResponse, boolean persist, boolean onlySameUser) {
    // Both arguments are required; a null user or token fails here before any state changes.
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotNull(tokenResponse);
    FirebaseUser previous = auth.f;
    int unchanged = 0;
    int notifyIdToken = 1;
    int sameUser;
    // sameUser is 1 only when a previous user exists and its b() equals the new user's b(); a
    // first sign-in always gives 0.
    if (previous != null && user.b().equals(auth.f.b())) {
      sameUser = 1;
    } else {
      sameUser = 0;
    }
    // With onlySameUser set, an update for a different user or no previous user is dropped, so
    // nothing is changed, persisted or notified.
    if (sameUser == 0 && onlySameUser) {
      return;
    }
    FirebaseUser existing = auth.f;
    int notifyAuthState;
    // With no previous user, both the auth-state and the token notifications fire.
    if (existing == null) {
      notifyAuthState = 1;
    } else {
      // Otherwise the auth-state flag is 1 ^ sameUser, so it fires only for a different user, and
      // the token flag fires for a different user or a changed token. Example: same user and same
      // token give 0 and 0; same user with a new token gives 0 and 1; another user gives 1 and 1.
      boolean tokenChanged = !existing.I3().zze().equals(tokenResponse.zze());
      notifyAuthState = 1 ^ sameUser;
      notifyIdToken = sameUser == 0 || tokenChanged ? 1 : unchanged;
    }
    Preconditions2.checkNotNull(user);
    // For the same user the existing f object is kept and updated in place (H3, then G3 when p3()
    // is false, then K3 with the enrolled factors), so references already held to f see the
    // changes; a different user replaces f.
    if (auth.f != null && user.b().equals(auth.b())) {
      auth.f.H3(user.n3());
      if (!user.p3()) {
        auth.f.G3();
      }
      List<MultiFactorInfo> factors = user.m3().getEnrolledFactors();
      auth.f.K3(factors);
    } else {
      auth.f = user;
    }
    // The merged f is saved before any notification is posted, so listeners that read storage see
    // the new state.
    if (persist) {
      auth.p.saveUser(auth.f);
    }
    // The new token is set on f only in this branch; when both the user and the token match, f
    // keeps its current token object.
    if (notifyIdToken != 0) {
      FirebaseUser updated = auth.f;
      if (updated != null) {
        updated.J3(tokenResponse);
      }
      e0(auth, auth.f);
    }
    if (notifyAuthState != 0) {
      d0(auth, auth.f);
    }
    if (persist) {
      // The token is stored against the user argument, while the user saved above is the possibly
      // merged f.
      auth.p.saveToken(user, tokenResponse);
    }
    FirebaseUser latest = auth.f;
    // f can be null only if an earlier step left it unset, so the scheduler is configured only
    // when a user is present.
    if (latest != null) {
      // The refresh scheduler is configured from the current user's token on every update. O
      // creates the scheduler on first use under the instance lock.
      auth.O().applyConfig(latest.I3());
    }
  }

  @Keep
  @NonNull
  public static FirebaseAuth getInstance() {
    // Returns the FirebaseAuth component registered on the default FirebaseApp.
    return FirebaseApp.getInstance().get(FirebaseAuth.class);
  }

  /**
   * Logs the reason, builds phone callbacks from it through zzacd.zza, and reports the failure
   * through onVerificationFailed on the executor from options, not on the caller's thread.
   */
  public static final void j0(@NonNull PlaceholderCredential exception, @NonNull com.google.firebase.auth.a_2 options, @NonNull String reason) {
    String value = String.valueOf(reason);
    String message = StringCipher.decrypt("}|zyx").concat(value);
    Logger.log(StringCipher.decrypt("}{z|~"), message);
    PhoneAuthProvider.a_2 callbacks = zzacd.zza(reason, options.g(), null);
    options.k().execute(() -> callbacks.onVerificationFailed(exception));
  }

  public void A(@NonNull String tenantId) {
    // An empty or null tenant is rejected before the lock is taken.
    Preconditions2.checkNotEmpty(tenantId);
    synchronized (this.j) {
      this.k = tenantId;
    }
  }

  @NonNull
  public final Task A0(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks, @NonNull FirebaseUser user) {
    Preconditions2.checkNotNull(activity);
    Preconditions2.checkNotNull(callbacks);
    Preconditions2.checkNotNull(user);
    TaskCompletionSource source = new TaskCompletionSource<>();
    // When the handler refuses to start the linking flow, the call fails at once with status 17057
    // and no callback is invoked.
    if (!this.q.startLinking(activity, source, this, user)) {
      return Tasks.forException(zzaap.zza(new Status(17057)));
    }
    // The linking state is persisted before the activity callback runs; the returned task
    // completes only when the handler completes the source.
    this.q.persistLinking(activity.getApplicationContext(), this, user);
    callbacks.onActivityStarted(activity);
    return source.getTask();
  }

  @NonNull
  public Task<AuthResult> B() {
    FirebaseUser current = this.f;
    // When a current user exists and p3() is true, the result is built locally from that user,
    // without a server call, after S3(false); f must then be a zzx, or the cast throws.
    if (current != null && current.p3()) {
      zzx user = (zzx) this.f;
      user.S3(false);
      return Tasks.forResult(new zzr(user));
    }
    // Otherwise the request goes to the server with the current tenant.
    return this.e.zzB(this.a, new AuthResultHandler(this), this.k);
  }

  @NonNull
  public final Task B0(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks, @NonNull FirebaseUser user) {
    Preconditions2.checkNotNull(activity);
    Preconditions2.checkNotNull(callbacks);
    Preconditions2.checkNotNull(user);
    TaskCompletionSource source = new TaskCompletionSource<>();
    if (!this.q.startLinking(activity, source, this, user)) {
      return Tasks.forException(zzaap.zza(new Status(17057)));
    }
    this.q.persistLinking(activity.getApplicationContext(), this, user);
    callbacks.onActivityPaused(activity);
    return source.getTask();
  }

  @NonNull
  public Task<AuthResult> C(@NonNull AuthCredential credential) {
    Preconditions2.checkNotNull(credential);
    // The credential is unwrapped through l3() first, and the result decides which branch runs.
    AuthCredential unwrapped = credential.l3();
    if (unwrapped instanceof EmailAuthCredential) {
      EmailAuthCredential emailCredential = (EmailAuthCredential) unwrapped;
      // When zzg() is false, the email credential is sent to l0 with its o3() and zze() values and
      // no user.
      if (!emailCredential.zzg()) {
        return this.l0(emailCredential.o3(), Preconditions2.checkNotNull(emailCredential.zze()), this.k, null, false);
      }
      // For the other email case, a link whose tenant differs from k fails with status 17072
      // before any request is made.
      if (this.p0(Preconditions2.checkNotEmpty(emailCredential.zzf()))) {
        return Tasks.forException(zzaap.zza(new Status(17072)));
      }
      return this.n0(emailCredential, null, false);
    }
    if (unwrapped instanceof PhoneAuthCredential) {
      PhoneAuthCredential phoneCredential = (PhoneAuthCredential) unwrapped;
      return this.e.zzG(this.a, phoneCredential, this.k, new AuthResultHandler(this));
    }
    // Any credential type other than email or phone goes through zzC.
    return this.e.zzC(this.a, unwrapped, this.k, new AuthResultHandler(this));
  }

  public final Task C0(zzag session) {
    Preconditions2.checkNotNull(session);
    // The session response is passed through ParseResponseContinuation before the caller sees it.
    return this.e.zzI(session, this.k).continueWithTask(new ParseResponseContinuation(this));
  }

  @NonNull
  public Task<AuthResult> D(@NonNull String token) {
    Preconditions2.checkNotEmpty(token);
    return this.e.zzD(this.a, token, this.k, new AuthResultHandler(this));
  }

  @NonNull
  public final Task D0(@NonNull FirebaseUser user, @NonNull String provider) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotEmpty(provider);
    // The result of zzK passes through SuppressNotFoundContinuation, which is built with this
    // instance.
    return this.e.zzK(this.a, user, provider, this.k, new ReloadCallback(this)).continueWithTask(new SuppressNotFoundContinuation(this));
  }

  @NonNull
  public Task<AuthResult> E(@NonNull String email, @NonNull String password) {
    Preconditions2.checkNotEmpty(email);
    Preconditions2.checkNotEmpty(password);
    // Same path as an email credential without a link: l0 with the current tenant, no user and
    // link false.
    return this.l0(email, password, this.k, null, false);
  }

  @NonNull
  public final Task E0(@NonNull FirebaseUser user, @NonNull String email) {
    Preconditions2.checkNotEmpty(email);
    Preconditions2.checkNotNull(user);
    return this.e.zzL(this.a, user, email, new ReloadCallback(this));
  }

  @NonNull
  public Task<AuthResult> F(@NonNull String email, @NonNull String emailLink) {
    // Goes through C, so the tenant check in p0 also applies to email links signed in this way.
    return this.C(EmailCredentials.createEmailLinkCredential(email, emailLink));
  }

  @NonNull
  public final Task F0(@NonNull FirebaseUser user, @NonNull String password) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotEmpty(password);
    return this.e.zzM(this.a, user, password, new ReloadCallback(this));
  }

  public void G() {
    // a0 clears storage and notifies first; the scheduler is stopped only if one was already
    // created, and none is created here.
    this.a0();
    TokenRefreshScheduler2 scheduler = this.u;
    if (scheduler != null) {
      scheduler.stopRefresh();
    }
  }

  @NonNull
  public final Task G0(@NonNull FirebaseUser user, @NonNull String email) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotEmpty(email);
    return this.e.zzN(this.a, user, email, new ReloadCallback(this));
  }

  @NonNull
  public Task<AuthResult> H(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks) {
    Preconditions2.checkNotNull(callbacks);
    Preconditions2.checkNotNull(activity);
    TaskCompletionSource source = new TaskCompletionSource<>();
    // Works like A0, but starts a sign-in flow with no user and invokes onActivityStopped.
    if (!this.q.startSignIn(activity, source, this)) {
      return Tasks.forException(zzaap.zza(new Status(17057)));
    }
    this.q.persistSignIn(activity.getApplicationContext(), this);
    callbacks.onActivityStopped(activity);
    return source.getTask();
  }

  @NonNull
  public final Task H0(@NonNull FirebaseUser user, @NonNull PhoneAuthCredential credential) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotNull(credential);
    // A clone of the credential is sent, not the caller's object.
    return this.e.zzO(this.a, user, credential.clone(), new ReloadCallback(this));
  }

  @NonNull
  public Task<Void> I(@NonNull FirebaseUser user) {
    if (user == null) {
      throw new IllegalArgumentException(StringCipher.decrypt("}|zy\u007f"));
    }
    // The tenant rules require the user's tenant and k to be equal or both null. Example: user
    // tenant null and k "t" passes the first test, but "t".equals(null) fails the second, so the
    // task fails with status 17072.
    String userTenantId = user.o3();
    if (userTenantId == null || userTenantId.equals(this.k)) {
      String tenantId = this.k;
      if (tenantId == null || tenantId.equals(userTenantId)) {
        // Both API keys are read from the users' and this instance's app options and compared
        // below.
        String userAppId = user.F3().getOptions().getApiKey();
        String appId = this.a.getOptions().getApiKey();
        // A valid token from the same app can be taken over without a server call.
        if (user.I3().zzj() && appId.equals(userAppId)) {
          // A zzx copy built by M3 for this app is stored with the same token and persisted
          // through c0.
          this.c0(zzx.M3(this.a, user), user.I3(), true);
          return Tasks.forResult(null);
        }
        // Otherwise the user is reloaded on the server, and CompleteSignInCallback handles the
        // response.
        return this.x0(user, new CompleteSignInCallback(this));
      }
    }
    return Tasks.forException(zzaap.zza(new Status(17072)));
  }

  @NonNull
  public final Task I0(@NonNull FirebaseUser user, @NonNull UserProfileChangeRequest request) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotNull(request);
    return this.e.zzP(this.a, user, request, new ReloadCallback(this));
  }

  public void J() {
    synchronized (this.h) {
      // The new value is produced by zzabe.zza() and replaces any value set through z.
      this.i = zzabe.zza();
    }
  }

  @NonNull
  public final Task J0(@NonNull String email, @NonNull String token, @Nullable ActionCodeSettings settings) {
    Preconditions2.checkNotEmpty(email);
    Preconditions2.checkNotEmpty(token);
    // When no settings are given, a default built by ActionCodeSettings.r3() is used; the caller's
    // settings object is changed in place by u3 when a language is set.
    if (settings == null) {
      settings = ActionCodeSettings.r3();
    }
    String language = this.i;
    if (language != null) {
      settings.u3(language);
    }
    return this.e.zzQ(email, token, settings);
  }

  public void K(@NonNull String host, int port) {
    Preconditions2.checkNotEmpty(host);
    // The port must lie in 0..65535, the TCP port range; host and port are handed to zzacn for
    // this app.
    Preconditions2.checkArgument(port >= 0 && port <= 65535, StringCipher.decrypt("}|zy~"));
    zzacn.zzf(this.a, host, port);
  }

  @NonNull
  public Task<String> L(@NonNull String email) {
    Preconditions2.checkNotEmpty(email);
    return this.e.zzR(this.a, email, this.k);
  }

  @Internal
  public final PhoneAuthProvider.a_2 N0(com.google.firebase.auth.a_2 options, PhoneAuthProvider.a_2 callbacks) {
    // When options.m() is true, the callbacks are returned unchanged; otherwise they are wrapped
    // in an e_2 built from this instance and options.
    if (options.m()) {
      return callbacks;
    }
    return new e_2(this, options, callbacks);
  }

  @Internal
  public final synchronized TokenRefreshScheduler2 O() {
    return P(this);
  }

  @Override
  @KeepAnnotation
  public void a(@NonNull InternalAuthStateListener listener) {
    Preconditions2.checkNotNull(listener);
    this.c.add(listener);
    // Each add or remove reports the new listener count, so the scheduler always sees the current
    // size of list c.
    this.O().updateActiveCount(this.c.size());
  }

  public final void a0() {
    Preconditions2.checkNotNull(this.p);
    FirebaseUser current = this.f;
    if (current != null) {
      UserStorage storage = this.p;
      Preconditions2.checkNotNull(current);
      // The per-user key comes from formatting a fixed pattern with the user's b(); a second fixed
      // key is removed even when no user was signed in.
      Object[] args = {current.b()};
      storage.remove(String.format(StringCipher.decrypt("}}v|s"), args));
      this.f = null;
    }
    this.p.remove(StringCipher.decrypt("}}v|}"));
    // Both notifications are posted with a null user, so listeners learn of the sign-out even when
    // f was already null.
    e0(this, null);
    d0(this, null);
  }

  @Override
  @Nullable
  public final String b() {
    FirebaseUser current = this.f;
    if (current == null) {
      return null;
    }
    return current.b();
  }

  @Override
  @NonNull
  public final Task c(boolean forceRefresh) {
    // Uses the current user; with no user, r0 returns a failed task instead of throwing.
    return this.r0(this.f, forceRefresh);
  }

  public final void c0(FirebaseUser user, zzadr tokenResponse, boolean notify) {
    // Always persists and never limits the update to the same user, so it can replace the current
    // user.
    f0(this, user, tokenResponse, true, false);
  }

  @Override
  @KeepAnnotation
  public void d(@NonNull InternalAuthStateListener listener) {
    Preconditions2.checkNotNull(listener);
    this.c.remove(listener);
    this.O().updateActiveCount(this.c.size());
  }

  public void e(@NonNull a_2 listener) {
    this.d.add(listener);
    // Right after registration, a g_2 task for the new listener is posted to the listener
    // executor.
    this.x.execute(new g_2(this, listener));
  }

  public void f(@NonNull b_2 listener) {
    this.b.add(listener);
    // Right after registration, an f_2 task for the new listener is posted to the listener
    // executor.
    this.x.execute(new f_2(this, listener));
  }

  @NonNull
  public Task<Void> g(@NonNull String code) {
    Preconditions2.checkNotEmpty(code);
    return this.e.zza(this.a, code, this.k);
  }

  public final void g0(@NonNull com.google.firebase.auth.a_2 options) {
    // In this branch the session's zzf() decides the key: when true, the phone number itself is
    // used; otherwise the key is the multi-factor info's b() and the number is its i0().
    if (options.o()) {
      FirebaseAuth auth = options.d();
      String phoneNumber;
      String verificationKey;
      if (((zzag) Preconditions2.checkNotNull(options.e())).zzf()) {
        phoneNumber = Preconditions2.checkNotEmpty(options.j());
        verificationKey = phoneNumber;
      } else {
        PhoneMultiFactorInfo info = Preconditions2.checkNotNull(options.h());
        verificationKey = Preconditions2.checkNotEmpty(info.b());
        phoneNumber = info.i0();
      }
      // The client check and its completion listener run only when options.f() is non-null or
      // zzacd.zzd returns false for this key; otherwise nothing more happens here.
      if (options.f() != null || !zzacd.zzd(verificationKey, options.g(), options.c(), options.k())) {
        auth.r.verifyClient(auth, phoneNumber, options.c(), auth.i0(), options.m()).addOnCompleteListener(new c_2(auth, options, verificationKey));
      }
    } else {
      FirebaseAuth auth = options.d();
      String phoneNumber = Preconditions2.checkNotEmpty(options.j());
      // Same rule as above, with the phone number as the key and SignInCompleteListener handling
      // completion.
      if (options.f() != null || !zzacd.zzd(phoneNumber, options.g(), options.c(), options.k())) {
        auth.r.verifyClient(auth, phoneNumber, options.c(), auth.i0(), options.m()).addOnCompleteListener(new SignInCompleteListener(auth, options, phoneNumber));
      }
    }
  }

  @NonNull
  public Task<ResetCodeResult> h(@NonNull String code) {
    Preconditions2.checkNotEmpty(code);
    return this.e.zzb(this.a, code, this.k);
  }

  public final void h0(@NonNull com.google.firebase.auth.a_2 options, @Nullable String appToken, @Nullable String clientToken) {
    long timeout = options.i();
    // The timeout must be 0 to 120 inclusive; 121 or -1 throws before any request is built.
    if (timeout < 0L || timeout > 120L) {
      throw new IllegalArgumentException(StringCipher.decrypt("}|zx{"));
    }
    String phoneNumber = Preconditions2.checkNotEmpty(options.j());
    zzaeb request;
    // The third argument is true exactly when options.f() is non-null, and the request also
    // carries the language, tenant, both tokens and the i0() flag.
    request = new zzaeb(phoneNumber, timeout, options.f() != null, this.i, this.k, appToken, clientToken, this.i0());
    PhoneAuthProvider.a_2 callbacks = this.o0(phoneNumber, options.g());
    // The e_2 wrapper from N0 is added only when appToken is empty; the d_2 wrapper from o0 can
    // apply in both cases.
    PhoneAuthProvider.a_2 effectiveCallbacks = TextUtils.isEmpty(appToken) ? this.N0(options, callbacks) : callbacks;
    this.e.zzT(this.a, request, effectiveCallbacks, options.c(), options.k());
  }

  @NonNull
  public Task<Void> i(@NonNull String code, @NonNull String newPassword) {
    Preconditions2.checkNotEmpty(code);
    Preconditions2.checkNotEmpty(newPassword);
    return this.e.zzc(this.a, code, newPassword, this.k);
  }

  @Internal
  public final boolean i0() {
    // Evaluated against the application context of the app this instance belongs to.
    return zzaau.zza(this.l().getApplicationContext());
  }

  @NonNull
  public Task<AuthResult> j(@NonNull String email, @NonNull String password) {
    Preconditions2.checkNotEmpty(email);
    Preconditions2.checkNotEmpty(password);
    // The only flow that uses reCAPTCHA action o.
    return new ProviderLinkTask(this, email, password).execute(this, this.k, this.o);
  }

  @NonNull
  public Task<FactorListProvider> k(@NonNull String code) {
    Preconditions2.checkNotEmpty(code);
    return this.e.zzf(this.a, code, this.k);
  }

  public final Task k0(FirebaseUser user, EmailAuthCredential credential, boolean withPassword) {
    // The flag also picks the reCAPTCHA action: m when it is true, n when it is false.
    return new EmailLinkTask(this, withPassword, user, credential).execute(this, this.k, withPassword ? this.m : this.n);
  }

  public final Task l0(String email, String password, @Nullable String tenantId, @Nullable FirebaseUser user, boolean link) {
    // Unlike most calls, this uses the tenant argument rather than k, so linking through w0 can
    // pass the user's own tenant.
    return new EnrollMultiFactorTask(this, email, link, user, password, tenantId).execute(this, tenantId, this.n);
  }

  @NonNull
  public final Task m0(@NonNull FirebaseUser user) {
    Preconditions2.checkNotNull(user);
    // The server call gets a SignOutIfCurrentUser built with this user.
    return this.e.zze(user, new SignOutIfCurrentUser(this, user));
  }

  public final Task n0(EmailAuthCredential credential, @Nullable FirebaseUser user, boolean link) {
    RecaptchaEnforcer task = new EmailReauthTask(this, link, user, credential);
    RecaptchaAction action = this.m;
    return task.execute(this, this.k, action);
  }

  @Nullable
  public String o() {
    // Read under the same lock that z and J use for writing.
    synchronized (this.h) {
      return this.i;
    }
  }

  public final PhoneAuthProvider.a_2 o0(@Nullable String phoneNumber, PhoneAuthProvider.a_2 callbacks) {
    TokenData2 settings = this.g;
    // The d_2 wrapper is used only when g holds values and the phone number equals g.getIdToken();
    // a null phone number keeps the callbacks unchanged.
    if (settings.hasTokens() && phoneNumber != null && phoneNumber.equals(settings.getIdToken())) {
      return new d_2(this, callbacks);
    }
    return callbacks;
  }

  @Nullable
  public Task<AuthResult> p() {
    // Returns whatever pending result the shared handler holds; it may be null.
    return this.q.getPending();
  }

  public final boolean p0(String link) {
    ActionCodeUrl url = ActionCodeUrl.parseLink(link);
    // Unparseable links return false. TextUtils.equals treats two nulls as equal, so k null and a
    // link tenant "t" gives true, while both null gives false.
    return url != null && !TextUtils.equals(this.k, url.getTenantId());
  }

  @Nullable
  public String q() {
    synchronized (this.j) {
      return this.k;
    }
  }

  @NonNull
  public final Task q0(@NonNull FirebaseUser user, @NonNull AuthAssertion assertion, @Nullable String displayName) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotNull(assertion);
    // A phone or TOTP assertion goes to its own server call; any other assertion type gives a
    // failed task with status 17499 rather than an exception.
    if (assertion instanceof PhoneCredential) {
      return this.e.zzg(this.a, (PhoneCredential) assertion, user, displayName, new AuthResultHandler(this));
    }
    if (assertion instanceof TotpAssertion) {
      return this.e.zzh(this.a, (TotpAssertion) assertion, user, displayName, this.k, new AuthResultHandler(this));
    }
    return Tasks.forException(zzaap.zza(new Status(17499)));
  }

  @NonNull
  public Task<Void> r() {
    // Created on first use without taking the monitor that N and b0 use.
    if (this.l == null) {
      this.l = new RecaptchaTokenManager(this.a, this);
    }
    return this.l.fetchToken(this.k, Boolean.FALSE).continueWithTask(new WrapErrorContinuation(this));
  }

  @NonNull
  public final Task r0(@Nullable FirebaseUser user, boolean forceRefresh) {
    if (user == null) {
      // With no user, a failed task with status 17495 is returned.
      return Tasks.forException(zzaap.zza(new Status(17495)));
    }
    zzadr tokenResponse = user.I3();
    // Reuse the cached token while it is still valid.
    if (tokenResponse.zzj() && !forceRefresh) {
      // A valid cached token is used only when no refresh is forced.
      return Tasks.forResult(TokenResultFactory.create(tokenResponse.zze()));
    }
    // Otherwise a refresh is requested with zzf() from the stored token, and the result is handled
    // by AuthResultHandlerCompat.
    return this.e.zzk(this.a, user, tokenResponse.zzf(), new AuthResultHandlerCompat(this));
  }

  public boolean s(@NonNull String link) {
    return EmailAuthCredential.q3(link);
  }

  @NonNull
  public final Task s0() {
    return this.e.zzl();
  }

  public void t(@NonNull a_2 listener) {
    this.d.remove(listener);
  }

  @NonNull
  public final Task t0(@NonNull String value) {
    // The request carries the tenant and a fixed constant string.
    return this.e.zzm(this.k, StringCipher.decrypt("}{z{y"));
  }

  public void u(@NonNull b_2 listener) {
    this.b.remove(listener);
  }

  @NonNull
  public final Task u0(@NonNull FirebaseUser user, @NonNull AuthCredential credential) {
    Preconditions2.checkNotNull(credential);
    Preconditions2.checkNotNull(user);
    return this.e.zzn(this.a, user, credential.l3(), new ReloadCallback(this));
  }

  @NonNull
  public Task<Void> v(@NonNull String email) {
    Preconditions2.checkNotEmpty(email);
    // Delegates with null settings, so w builds the default settings.
    return this.w(email, null);
  }

  @NonNull
  public final Task v0(@NonNull FirebaseUser user, @NonNull AuthCredential credential) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotNull(credential);
    AuthCredential unwrapped = credential.l3();
    if (unwrapped instanceof EmailAuthCredential) {
      EmailAuthCredential emailCredential = (EmailAuthCredential) unwrapped;
      String signInMethod = emailCredential.k3();
      // When k3() matches a fixed sign-in method constant, k0 runs with its flag false and so uses
      // action n; other email credentials first pass the tenant check in p0, then use action m.
      if (StringCipher.decrypt("}zpzx").equals(signInMethod)) {
        return this.k0(user, emailCredential, false);
      }
      if (this.p0(Preconditions2.checkNotEmpty(emailCredential.zzf()))) {
        return Tasks.forException(zzaap.zza(new Status(17072)));
      }
      return this.k0(user, emailCredential, true);
    }
    if (unwrapped instanceof PhoneAuthCredential) {
      return this.e.zzu(this.a, user, (PhoneAuthCredential) unwrapped, this.k, new ReloadCallback(this));
    }
    // Other credential types use the user's own tenant o3() rather than k.
    return this.e.zzo(this.a, user, unwrapped, user.o3(), new ReloadCallback(this));
  }

  @NonNull
  public Task<Void> w(@NonNull String email, @Nullable ActionCodeSettings settings) {
    Preconditions2.checkNotEmpty(email);
    if (settings == null) {
      settings = ActionCodeSettings.r3();
    }
    String language = this.i;
    if (language != null) {
      settings.u3(language);
    }
    // v3(1) is applied after the language on every call, changing the caller's settings object in
    // place.
    settings.v3(1);
    return new ActionCodeSettingsTask(this, email, settings).execute(this, this.k, this.m);
  }

  @NonNull
  public final Task w0(@NonNull FirebaseUser user, @NonNull AuthCredential credential) {
    Preconditions2.checkNotNull(user);
    Preconditions2.checkNotNull(credential);
    AuthCredential unwrapped = credential.l3();
    if (unwrapped instanceof EmailAuthCredential) {
      EmailAuthCredential emailCredential = (EmailAuthCredential) unwrapped;
      String signInMethod = emailCredential.k3();
      if (StringCipher.decrypt("}zpzx").equals(signInMethod)) {
        return this.l0(emailCredential.o3(), Preconditions2.checkNotEmpty(emailCredential.zze()), user.o3(), user, true);
      }
      if (this.p0(Preconditions2.checkNotEmpty(emailCredential.zzf()))) {
        return Tasks.forException(zzaap.zza(new Status(17072)));
      }
      return this.n0(emailCredential, user, true);
    }
    if (unwrapped instanceof PhoneAuthCredential) {
      return this.e.zzv(this.a, user, (PhoneAuthCredential) unwrapped, this.k, new ReloadCallback(this));
    }
    return this.e.zzp(this.a, user, unwrapped, user.o3(), new ReloadCallback(this));
  }

  @NonNull
  public Task<Void> x(@NonNull String email, @NonNull ActionCodeSettings settings) {
    Preconditions2.checkNotEmpty(email);
    Preconditions2.checkNotNull(settings);
    // Settings for which j3() is false are rejected with an exception rather than a failed task.
    if (!settings.j3()) {
      throw new IllegalArgumentException(StringCipher.decrypt("}|zy}"));
    }
    String language = this.i;
    if (language != null) {
      settings.u3(language);
    }
    return new SendSignInLinkTask(this, email, settings).execute(this, this.k, this.m);
  }

  public final Task x0(FirebaseUser user, ActionHandler handler) {
    Preconditions2.checkNotNull(user);
    return this.e.zzw(this.a, user, handler);
  }

  @NonNull
  public Task<Void> y(@Nullable String value) {
    return this.e.zzA(value);
  }

  public final Task y0(AuthAssertion assertion, zzag session, @Nullable FirebaseUser user) {
    Preconditions2.checkNotNull(assertion);
    Preconditions2.checkNotNull(session);
    // A phone or TOTP assertion needs a non-empty session value from zze(); any other type throws
    // here, while q0 returns a failed task instead.
    if (assertion instanceof PhoneCredential) {
      return this.e.zzi(this.a, user, (PhoneCredential) assertion, Preconditions2.checkNotEmpty(session.zze()), new AuthResultHandler(this));
    }
    if (!(assertion instanceof TotpAssertion)) {
      throw new IllegalArgumentException(StringCipher.decrypt("}{zx{"));
    }
    return this.e.zzj(this.a, user, (TotpAssertion) assertion, Preconditions2.checkNotEmpty(session.zze()), this.k, new AuthResultHandler(this));
  }

  public void z(@NonNull String languageCode) {
    // An empty or null code is rejected before the lock is taken.
    Preconditions2.checkNotEmpty(languageCode);
    synchronized (this.h) {
      this.i = languageCode;
    }
  }

  @NonNull
  public final Task z0(@Nullable ActionCodeSettings settings, @NonNull String token) {
    Preconditions2.checkNotEmpty(token);
    // Settings are created only when a language is set, so with no language a null settings value
    // reaches zzx.
    if (this.i != null) {
      if (settings == null) {
        settings = ActionCodeSettings.r3();
      }
      settings.u3(this.i);
    }
    return this.e.zzx(this.a, settings, token);
  }

  @Keep
  @NonNull
  public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
    // Same lookup as getInstance(), but on the given app instead of the default one.
    return app.get(FirebaseAuth.class);
  }

  /**
   * Static accessors hand out fields directly; S and T read i and k without taking locks h and j.
   */
  public static FirebaseApp K0(FirebaseAuth auth) {
    return auth.a;
  }

  public static FirebaseUser L0(FirebaseAuth auth) {
    return auth.f;
  }

  public static TokenData2 M(FirebaseAuth auth) {
    return auth.g;
  }

  public static PhoneAuthProvider.a_2 M0(FirebaseAuth auth, String phoneNumber, PhoneAuthProvider.a_2 callbacks) {
    return auth.o0(phoneNumber, callbacks);
  }

  public static zzaal O0(FirebaseAuth auth) {
    return auth.e;
  }

  public static String S(FirebaseAuth auth) {
    return auth.i;
  }

  public static String T(FirebaseAuth auth) {
    return auth.k;
  }

  public static List U(FirebaseAuth auth) {
    return auth.d;
  }

  public static List V(FirebaseAuth auth) {
    return auth.b;
  }

  public static List W(FirebaseAuth auth) {
    return auth.c;
  }

  /**
   * Synchronized with b0 so the manager reference is visible across threads; r assigns l without
   * this monitor.
   */
  public final synchronized RecaptchaTokenManager N() {
    return this.l;
  }

  @NonNull
  public final Provider Q() {
    return this.s;
  }

  @NonNull
  public final Provider R() {
    return this.t;
  }

  @NonNull
  public final Executor X() {
    return this.v;
  }

  @NonNull
  public final Executor Y() {
    return this.w;
  }

  @NonNull
  public final Executor Z() {
    return this.x;
  }

  public final synchronized void b0(RecaptchaTokenManager manager) {
    this.l = manager;
  }

  @NonNull
  public FirebaseApp l() {
    return this.a;
  }

  @Nullable
  public FirebaseUser m() {
    return this.f;
  }

  @NonNull
  public AuthStateListener n() {
    // Returns the same TokenData2 held in g, typed as an AuthStateListener.
    return this.g;
  }

  /**
   * Callback that receives this instance; instances are kept in list b through f and u.
   */
  public interface b_2 {
    void a(@NonNull FirebaseAuth auth);
  }

  /**
   * Callback that receives this instance; instances are kept in list d through e and t.
   */
  public interface a_2 {
    void a(@NonNull FirebaseAuth auth);
  }
}
