package app.security;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.dynamite.DynamiteModule;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.GuardedBy;
import annotation.NonNull;
import annotation.Nullable;

import account.picker.ApiAvailability;
import account.picker.AdIdException;
import account.picker.AdIdTimeoutException;
import account.picker.PackageUtils;

import java.lang.reflect.Method;

import app.selmeria.Preconditions2;

/**
 * Loads a provider from a dynamite module or, failing that, from a remote package context, all
 * under one lock.
 */
public class ProviderInstaller {

  /**
   * Installs any necessary providers on the device, using the {@link Context} to find resources.
   *
   * <p>The provider is loaded from the dynamite module if possible, otherwise from the remote
   * package context. If neither can be loaded, {@link AdIdException} is thrown.
   */
  public static void installProvider(@NonNull Context context)
      throws AdIdTimeoutException, AdIdException {

    // check if we have a valid context
    Preconditions2.checkNotNull(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~r{"));

    getApiAvailability().verifyAvailable(context, 11925000);


    // Serializes loading and guards the cached reflective Method fields.
    synchronized (lock) {
      Context moduleContext;
      // Taken before the dynamite attempt, so the reported timing includes a failed module load.
      long startTime = SystemClock.elapsedRealtime();
      try {
        moduleContext = DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~rt")).getModuleContext();
      } catch (DynamiteModule.LoadingException e) {
        // A module load failure is only logged; control falls through to the remote-context path.
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~ru"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~s|")
                .concat(String.valueOf(e.getMessage())));
        moduleContext = null;
      }
      if (moduleContext == null) {
        long startResolver = SystemClock.elapsedRealtime();
        final Context resolbedMoldule = PackageUtils.getRemoteContext(context);
        if(resolbedMoldule != null) {
          try {
            // Looked up once and reused. A failure here, or in the call, is logged and does not
            // stop installation.
            if (reportMethod == null) {
              reportMethod = lookupMethod(resolbedMoldule,
                  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~s}"),
                  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~s~"),
                  new Class[]{Context.class, long.class, long.class});
            }
            Method method = reportMethod;

            method.invoke(null, context, startTime, startResolver);
          } catch (Exception e) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~ru"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~s\u007f")
                    .concat(String.valueOf(e.getMessage())));
          }
        }
        // Without a remote context nothing can be loaded, so the call fails with code 8.
        if(resolbedMoldule == null) {
          Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~ru"),
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~sx"));
          throw new AdIdException(8);
        }else {
          invokeInstallHook(resolbedMoldule, context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~s}"));
        }
      } else {
        invokeInstallHook(moduleContext, context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~sy"));
      }
    }

  }

  /**
   * Installs any necessary providers on the device, using the {@link Context} to find resources.
   *
   * <p>This method must be called on the main thread.
   *
   * @param context the context to resolve the GmsCore APK
   * @param callback the callback to call if and when installation is successful or unsuccessful
   */
  public static void installAsync(@NonNull Context context, @NonNull InstallCallback callback) {

    // assert we have a valid callback
    Preconditions2.checkNotNull(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~r{"));
    Preconditions2.checkNotNull(callback, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|u"));

    // assert that this is called on main thread
    Preconditions2.checkMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~sz"));

    // install on an Async task
    new ProviderInstallTask(context, callback).execute(new Void[0]);
  }

  public static Method lookupMethod(
      Context context, String callerClass, String callerMethod, Class<?>[] args)
      throws ClassNotFoundException, NoSuchMethodException {
    return context.getClassLoader().loadClass(callerClass).getMethod(callerMethod, args);
  }

  @GuardedBy("ProviderInstaller.lock")
  public static void invokeInstallHook(Context moduleContext,
      Context apiContext,
      String loadingType) throws AdIdException {
    try {
      // Resolved only on the first call, then reused for every later call whichever context is
      // passed.
      if (installMethod == null) {
        installMethod = lookupMethod(moduleContext,
            loadingType,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~s{"),
            new Class[]{Context.class});
      }
      installMethod.invoke(null, moduleContext);
    } catch (Exception e) {
      // Reflection wraps the hook's own exception, so its cause carries the useful message. Lookup
      // failures have no cause and fall back to e's message.
      final Throwable cause = e.getCause();

      // Priority 6 is Log.ERROR.
      if (Log.isLoggable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~ru"), 6)) {
        String msg = String.valueOf(cause == null ? e.getMessage() : cause.getMessage());
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~ru"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~st").concat(msg));
      }
      // Every hook failure maps to code 8, the same code as a missing remote context.
      throw new AdIdException(8);
    }
  }

  @NonNull
  public static final String TAG = "GmsCore_OpenSSL";
  public static final Object lock = new Object();
  public static final ApiAvailability apiAvailability = ApiAvailability.getInstance();
  @GuardedBy("ProviderInstaller.lock")
  public static Method installMethod = null;
  @GuardedBy("ProviderInstaller.lock")
  public static Method reportMethod = null;

  /**
   * A {@link ProviderInstaller.InstallCallback} which notifies of success or failure
   * on the main thread.
   */
  public interface InstallCallback {

    /** Notify the caller that installing the new providers was successful. */
    void onSuccess();

    /**
     * Notify the caller that installing the new providers failed.
     *
     * If the failure can be resolved by Google Play Services, the passed in {@link Intent} can be
     * used by the caller to resolve the install failure.
     */
    void onFailure(int errorCode, @Nullable Intent recoveryIntent);
  }

  public static ApiAvailability getApiAvailability() {
    return apiAvailability;
  }
}
