/*
 * Serves split and language requests either locally or by forwarding them to AppUpdateClient,
 * whose methods return Tasks. startUpdate chooses between the two using SplitInstallInfo and the
 * names held in the StringSetStore; removeLanguages adds names to that store, so a later
 * startUpdate for them goes through the service, and the forwarding branches of startUpdate remove
 * them again. Listener calls are passed to the InstallStateReceiver while holding the manager's
 * lock.
 */
package app.callbacks;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Implementation of {@link SplitInstallManager}. */
public final class SplitInstallManagerImpl implements ReviewManager {
  public final AppUpdateClient client;
  /**
   * Bound to the main looper, so the locally handled install task runs on the main thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final InstallStateReceiver listenerRegistry;
  public final SplitInstallInfo installedSplits;
  public final StringSetStore fileStorage;

  public SplitInstallManagerImpl(
      AppUpdateClient client,
      InstallStateReceiver listenerRegistry,
      SplitInstallInfo installedSplits,
      StringSetStore fileStorage) {
    this.client = client;
    this.listenerRegistry = listenerRegistry;
    this.installedSplits = installedSplits;
    this.fileStorage = fileStorage;
  }

  @Override
  public final Task<Integer> startUpdate(LanguageRequest languageRequest) {
    languageRequest.getLocales().isEmpty();

    List<Locale> locales = languageRequest.getLocales();
    // null when no split config can be loaded, and in that case the language check below is
    // skipped.
    Set installedLanguages =
        installedSplits.getInstalledModules();

    // Go through the service when a requested language is not among the known ones.
    boolean deferredInstall = false;
    if (installedLanguages != null) {
      Set languageCodes = new HashSet<>();
      for (Locale locale : locales) {
        // Only the language part is compared, so fr-FR and fr-CA both become fr.
        languageCodes.add(locale.getLanguage());
      }
      if (!installedLanguages.containsAll(languageCodes)) {
        deferredInstall = true;
      }
    }

    if (deferredInstall) {
      fileStorage.removeEntries(languageRequest.getNames());
      return client.deferredInstall(
          languageRequest.getNames(), toLanguageTags(languageRequest.getLocales()));
    } else {
      List<String> splitNames = languageRequest.getNames();
      boolean deferredInstall2 = false;
      // Either a requested name is not installable, or it was marked through removeLanguages; in
      // both cases the service handles the request.
      if (!installedSplits.getInstallableSplitNames().containsAll(splitNames)
          || !Collections.disjoint(languageRequest.getNames(), fileStorage.getStoredSet())) {
        deferredInstall2 = true;
      }
      if (deferredInstall2) {
        fileStorage.removeEntries(languageRequest.getNames());
        return client.deferredInstall(
            languageRequest.getNames(), toLanguageTags(languageRequest.getLocales()));
      } else {
        // Handled locally: the task is posted and a finished Task holding 0 is returned at once,
        // before the posted task runs.
        mainHandler.post(new InstallInfoTask(this, languageRequest));
        return Tasks.forResult(0);
      }
    }
  }

  @Override
  public final Task<Void> addLocales(List<Locale> languages) {
    return client.requestModules(toLanguageTags(languages));
  }

  @Override
  public final Task<Void> cancelInstall(int sessionId) {
    return client.requestInstallStatus(sessionId);
  }

  @Override
  public final synchronized void registerListener(SplitStateListener listener) {
    listenerRegistry.register(listener);
  }

  @Override
  public final Task<List<SplitSessionState>> getSessionStates() {
    return client.getAllSessions();
  }

  @Override
  public final boolean startUpdateFlowForResult(
      SplitSessionState sessionState, IntentSenderForResultStarter intentStarter, int requestCode)
      throws IntentSender.SendIntentException {
    // The flow starts only when the status equals 8 and a resolution intent exists; otherwise
    // false is returned and nothing is launched.
    if (sessionState.getStatus() == 8 && sessionState.getResolutionIntent() != null) {
      intentStarter.startIntentSenderForResult(
          sessionState.getResolutionIntent().getIntentSender(), requestCode, null, 0, 0, 0, null);
      return true;
    }
    return false;
  }

  @Override
  public final Task<Void> removeLocales(List<Locale> languages) {
    return client.deleteModules(toLanguageTags(languages));
  }

  @Override
  public final boolean startUpdateFlow(SplitSessionState sessionState, Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    return startUpdateFlowForResult(sessionState, new ActivityIntentLauncher(this, activity), requestCode);
  }

  @Override
  public final Task<Void> removeLanguages(List<String> moduleNames) {
    // Recording the names before cancelling makes a later startUpdate skip the local path for
    // them.
    fileStorage.addEntries(moduleNames);
    return client.cancelInstalls(moduleNames);
  }

  @Override
  public final Task<SplitSessionState> getInstallState(int sessionId) {
    return client.getSessionState(sessionId);
  }

  @Override
  public final Set<String> getInstalledModules() {
    return installedSplits.getInstallableSplitNames();
  }

  @Override
  public final Task<Void> addLanguages(List<String> moduleNames) {
    return client.requestLanguages(moduleNames);
  }

  @Override
  public final synchronized void unregisterListener(SplitStateListener listener) {
    listenerRegistry.removeListener(listener);
  }

  @Override
  public final synchronized void addListener(SplitStateListener listener) {
    listenerRegistry.addListener(listener);
  }

  @Override
  public final Set<String> getRequiredModules() {
    Set set = installedSplits.getInstalledModules();
    // Turns a null result from the config lookup into an empty set, so callers need no null check.
    return set == null ? Collections.emptySet() : set;
  }

  @Override
  public final synchronized void removeListener(SplitStateListener listener) {
    listenerRegistry.unregister(listener);
  }

  public static List toLanguageTags(List list) {
    // Tags keep the input order, e.g. Locale fr_FR becomes fr-FR.
    ArrayList tags = new ArrayList<>(list.size());
    for (Locale locale : (List<Locale>) list) {
      tags.add(locale.toLanguageTag());
    }
    return tags;
  }

  public static InstallStateReceiver getListenerRegistry(SplitInstallManagerImpl owner) {
    return owner.listenerRegistry;
  }

  public static List languageTags(List x) {
    return toLanguageTags(x);
  }
}
