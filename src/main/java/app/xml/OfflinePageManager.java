/*
 * Runs split-install sessions offline from files in a local directory and keeps only the latest
 * session in an atomic reference. startUpdate opens a session through updateState, picks the
 * matching files and checks the value provider for error codes. It then builds intents on the
 * executor, reports progress in three steps, and either hands the intents to the data source or
 * finishes at once. Every state change goes through the synchronized updateState and is posted to
 * listeners on the main thread. Finished sessions add their module names and languages to two
 * shared sets, which later requests and queries read.
 */
package app.xml;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.Converters;
import app.callbacks.IdentityConverter;
import app.callbacks.LanguageRequest;
import app.callbacks.ReviewManager;
import app.callbacks.ResultMapper;
import app.callbacks.SplitInstallException;
import app.callbacks.SplitInstallInfo;
import app.callbacks.SplitSessionState;
import app.callbacks.SplitStateListener;
import app.callbacks.UpdateListener;
import app.compat.DexNames;
import app.compat.ListenerRegistry;
import app.compat.LocaleResolver;
import app.compat.ResultSupplier;
import app.nativelib.ExecutionPolicy;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import app.errors.ErrorCode;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Offline-mode implementation of the {@link ReviewManager}.
 *
 * <p>Keeps track of the session state in memory.
 */
public class OfflinePageManager implements ReviewManager {
    public final Context context;
    // directory scanned for the split files
    public final File cacheDir;
    /**
     * Supplies the installable split names, the installed module names and the split config that
     * requireStore loads.
     */
    public final SplitInstallInfo config;
    /**
     * Called on every startUpdate; its result is cast to Value, and any error code it holds aborts
     * the request.
     */
    public final ResultSupplier valueProvider;
    public final Executor executor;
    public final LocaleResolver storage;
    public final InstallPolicy policy;
    /**
     * Bound to the main looper, so the listener dispatch in notifyObservers runs on the main
     * thread.
     */
    public final Handler handler;
    public final ListenerRegistry callbacks;
    public final ListenerRegistry observers;

    public static final int ZERO = 0;
    /**
     * Pause after each of the three progress steps, so a session takes about three seconds before
     * transferring.
     */
    public static final long SLEEP_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    /**
     * When its get returns null, sessions finish without extraction; otherwise startTransfer hands
     * the intents to what it returns.
     */
    public final IdentityConverter dataSource;

    /**
     * Holds only the latest session; once set, the transitions used here replace it but never set
     * it back to null.
     */
    public final AtomicReference<SplitSessionState> state = new AtomicReference<>();

    /**
     * Base names of modules from finished sessions; getInstalledModules adds them to config's
     * installable names, and later requests use them to pick language files.
     */
    public final Set<String> pendingNames =
            Collections.synchronizedSet(new HashSet<String>());

    /**
     * Language codes recorded when a session finishes; reported by getRequiredModules and counted
     * as user languages when files are chosen.
     */
    public final Set<String> savedNames =
            Collections.synchronizedSet(new HashSet<String>());

    /**
     * Checked once after the progress steps; when true, the session fails with status 6 and error
     * -6 instead of transferring.
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);


    @Deprecated
    public OfflinePageManager(Context context, File cacheDir) {
        this(context, cacheDir,
                new SplitInstallInfo(context, context.getPackageName()),
                EmptyValueProvider.INSTANCE);
    }


    /**
     * cacheDir may be null, and startUpdate then fails with -5; the executor, locale resolver,
     * handler and both listener registries are created here rather than passed in.
     */
    public OfflinePageManager(
            Context context,
            @Nullable File cacheDir,
            SplitInstallInfo config,
            ResultSupplier valueProvider) {
        Executor executor = ExecutionPolicy.executor();
        LocaleResolver localeDataStorage = new LocaleResolver(context);
        InstallPolicy executionPolicy = InstallPolicy.DEFAULT;
        this.context = context;
        this.cacheDir = cacheDir;
        this.config = config;
        this.valueProvider = valueProvider;
        this.executor = executor;
        this.storage = localeDataStorage;
        this.policy = executionPolicy;

        this.handler = new Handler(Looper.getMainLooper());
        this.callbacks = new ListenerRegistry();
        this.observers = new ListenerRegistry();
        this.dataSource = Converters.IDENTITY;
    }

    /**
     * Affects only sessions that have not yet reached the check that follows their progress steps.
     */
    public void setPaused(boolean toBePaused) {
        this.paused.set(toBePaused);
    }

    /**
     * Returns a new set each call, so callers can change it without touching the manager.
     */
    @Override
    public final Set<String> getInstalledModules() {
        Set<String> ret = new HashSet<>();
        ret.addAll(config.getInstallableSplitNames());
        ret.addAll(pendingNames);
        return ret;
    }

    /**
     * Installed module names from config, when not null, plus every language recorded by finished
     * sessions.
     */
    @Override
    public final Set<String> getRequiredModules() {
        Set<String> ret = new HashSet<>();
        if (config.getInstalledModules() != null) {
            ret.addAll(config.getInstalledModules());
        }
        ret.addAll(savedNames);
        return ret;
    }

    /**
     * Just simulates the loading of a bundle.
     */
    @Override
    public final Task<Integer> startUpdate(final LanguageRequest request) {
        int nextGenId;
        try {
            // BeginAction throws when it refuses to start, and that code is returned through
            // errorResult; a lost compare-and-set yields -100.
            SplitSessionState state = updateState(new BeginAction(request));
            if (null == state) {
                return errorResult(-100);
            }
            nextGenId = state.getSessionId();
        } catch (SplitInstallException e) {
            return errorResult(e.getErrorCode());
        }

        // Only the language part of each requested locale is kept, for example en from en_US.
        final List<String> requestLocaleLang = new ArrayList<>();
        for (Locale locale : request.getLocales()) {
            requestLocaleLang.add(locale.getLanguage());
        }
        final Set<String> discovered = new HashSet<>();
        long installSize = 0 ;
        final List<File> installFiles = new ArrayList<>();
        // listFiles returns null when the directory is missing, not a directory or unreadable, and
        // a null cacheDir is treated the same, so each case ends with -5.
        File[] files = cacheDir == null ? null : cacheDir.listFiles(OfflineFileFilter.INSTANCE);
        String TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yp");
        if (null == files) {
            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yq"));
            return errorResult(-5);
        }
        for (File file : files) {
            String fileName = DexNames.secondaryName(file);
            String baseName = baseName(fileName);
            // discovered holds full file names, so each requested name must equal some file name
            // exactly to pass the -2 check below.
            discovered.add(fileName);
            boolean accept = false;
            // a file of a requested module is taken unless it is mapped only to other languages
            if (request.getNames().contains(baseName)) {
                // Device locales are cut at their first separator and joined with recorded and
                // requested languages to form the user's languages.
                Set<String> local = new HashSet<>(storage.getLocales());
                ResultMapper data = requireStore();
                String moduleName = baseName(fileName);

                // The keys of this map are compared with language codes, and its values are file
                // names of this module.
                Map<String, Set<String>> multi = data.resolve(Arrays.asList(moduleName));
                Set<String> userLangFiles = new HashSet<>();

                for (Set<String> set : multi.values()) {
                    userLangFiles.addAll(set);
                }
                final Set<String> userLang = new HashSet<>();

                for (String s : local) {
                    if (s.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{"))) {
                        String[] split = s.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{"), -1);
                        String mainSplit = split[0];
                        s = mainSplit;
                    }
                    String s1 = s;
                    userLang.add(s1);
                }
                userLang.addAll(savedNames);
                userLang.addAll(requestLocaleLang);
                final Set<String> mergeLocales = new HashSet<>();
                for (Map.Entry<String, Set<String>> entry : multi.entrySet()) {
                    if (userLang.contains(entry.getKey())) {
                        mergeLocales.addAll(entry.getValue());
                    }
                }
                // Example: with the map {de: {a}, fr: {b}} and user language de, file a is taken,
                // b is not, and c, which no language lists, is taken.
                if (!userLangFiles.contains(fileName) || mergeLocales.contains(fileName)) {
                    accept = true;
                }
            }

            // Files not taken above, including those of modules not requested, are still taken
            // when a requested locale's language maps to them among the finished modules and two
            // fixed names.
            if (!accept) {
                List<Locale> nl = request.getLocales();
                List<String> names = new ArrayList<>(pendingNames);
                names.addAll(Arrays.asList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")));
                names.addAll(Arrays.asList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yv")));
                ResultMapper data = requireStore();
                Map<String, Set<String>> map = data.resolve(names);
                for (Locale l : nl) {
                    String lang = l.getLanguage();
                    if (map.containsKey(lang) && map.get(lang).contains(fileName)) {
                        accept = true;
                        break;
                    }
                }
            }
            if (accept) {
                installSize += file.length();
                installFiles.add(file);
            }
        }
        Logger.log(TAG,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yw") + discovered + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yt") + request.getNames());

        // A single requested name is looked up in the provider's map first; if it is absent, or
        // several names were requested, the provider's overall state decides, and any non-null
        // code fails the request.
        Integer dataSourceErrorCode = null;
        if (request.getNames().size() == 1) {
            // get status of individual bundle
            Map s  = ((Value) valueProvider.get()).getData();
            dataSourceErrorCode = (Integer) s.get(request.getNames().get(0));
        }
        if (dataSourceErrorCode == null) {
            // get status of all bundles
            dataSourceErrorCode = ((Value) valueProvider.get()).getState();
        }
        if (dataSourceErrorCode != null) {
            return errorResult(dataSourceErrorCode);
        }
        if (!discovered.containsAll(new HashSet<>(request.getNames()))) {
            return errorResult(-2);
        }

        // Status 1 with zero of installSize bytes; the request languages go into the state's
        // installed-names slot.
        setState(1, 0, 0L, installSize, request.getNames(), nextGenId, requestLocaleLang);
        final long totalSize = installSize;

        // The rest runs on the executor as three chained tasks, so the session id is returned
        // before any file is handled.
        executor.execute(() -> {
            final List<Intent> intents = new ArrayList<>();
            final List<String> installNames = new ArrayList<>();
            for (File f : installFiles) {
                String name = DexNames.secondaryName(f);
                Uri uri = Uri.fromFile(f);
                // Each intent carries the file URI with the MIME type from the content resolver,
                // read permission, and extras with the module's base name and the full file name.
                Intent i = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu"));
                String mimeType = context.getContentResolver().getType(uri);
                i.setDataAndType(uri, mimeType);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                String k = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yz");
                String v = baseName(name);
                i.putExtra(k, v);
                String k2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fp");
                String v2 = name;
                i.putExtra(k2, v2);
                intents.add(i);
                installNames.add(baseName(DexNames.secondaryName(f)));
            }
            // Rereads the stored total instead of using installSize; if no state is stored, the
            // work ends with no further change.
            SplitSessionState localGet = currentState();
            if (null == localGet) {
                return;
            }
            final long expected = localGet.getTotalBytesToDownload();
            executor.execute(() -> {
                // Progress advances by a third per step, capped at the total: with 10 bytes it
                // reports 3, 6 and 9, and the final 10 of 10 comes only from finishTransfer.
                long total = expected / 3;
                long done = 0;
                for (int i = 0; i < 3; i++) {
                    done = Math.min(expected, done + total);
                    setState(2, 0, done, expected, null, null, null);
                    SystemClock.sleep(SLEEP_INTERVAL_MS);
                    // stop if the session was ended meanwhile
                    SplitSessionState t = currentState();
                    // Statuses 6, 7 and 9 end the loop without notice; cancelInstall sets 7, and
                    // errorResult or cancelOperation set 6.
                    if (t.getStatus() == 9 ||
                            t.getStatus() == 7||
                            t.getStatus() == 6) {
                        return;
                    }
                }
                executor.execute(() -> {
                    if (paused.get()) {
                        setState(6, -6, null, null, null, null, null);
                        return;
                    }
                    // With a data source, the session waits for its callbacks; without one, it
                    // completes at once.
                    if (dataSource.get() != null) {
                        startTransfer(intents, installNames, requestLocaleLang, expected, false);
                    } else {
                        finishTransfer(installNames, requestLocaleLang, expected);
                    }
                });
            });
        });
        return Tasks.forResult(nextGenId);
    }

    /**
     * The adapter routes the data source's callbacks back into finishTransfer, into setState with
     * status 6, or into one retry with force set.
     */
    public final void startTransfer(List<Intent> intents, List<String> installNames,
                               List<String> requestLocaleLang, long expected,
                               boolean force) {
        UpdateListener callback = new CallbackAdapter(
                this, installNames, requestLocaleLang,
                expected, force, intents);
        dataSource.get().startExtraction(intents, callback);
    }

    @Override
    public final Task<Void> addLocales(List<Locale> locales) {
        // Each of the four locale and language changes fails at once with -5 and leaves the state
        // untouched.
        return Tasks.forException(
                new SplitInstallException(-5));
    }

    @Override
    public final Task<Void> removeLocales(List<Locale> locales) {
        return Tasks.forException(new SplitInstallException(-5));
    }

    @Override
    public final Task<Void> addLanguages(List<String> moduleNames) {
        return Tasks.forException(
                new SplitInstallException(-5));
    }

    @Override
    public final Task<Void> removeLanguages(List<String> moduleNames) {
        return Tasks.forException(
                new SplitInstallException(-5));
    }

    @Override
    public final Task<Void> cancelInstall(int sessionId) {
        // A refused transition throws SplitInstallException, which is returned as a failed task; a
        // lost compare-and-set still reports success, without notifying listeners.
        try {
            SplitSessionState transition = updateState(new SetStatusAction(sessionId));
            if (null != transition) {
                notifyObservers(transition);
            }
        } catch (SplitInstallException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final Task<SplitSessionState> getInstallState(int sessionId) {
        // Only the one stored session can be found; any other id, or an empty state, fails with
        // -4.
        SplitSessionState n = currentState();
        boolean isSid = n != null && (n.getSessionId() == sessionId);
        Task<SplitSessionState> t = isSid
                ? Tasks.forResult(n)
                : Tasks.forException(new SplitInstallException(-4));
        return t;
    }

    @Override
    public final Task<List<SplitSessionState>> getSessionStates() {
        // At most one state is listed, since only the latest session is kept.
        SplitSessionState localGet = currentState();
        List<SplitSessionState> states =
                (localGet == null)
                        ? Collections.emptyList()
                        : Collections.singletonList(localGet);
        return Tasks.forResult(states);
    }

    /** Not supported; always returns false. */
    @Override
    public final boolean startUpdateFlowForResult(
            SplitSessionState state, IntentSenderForResultStarter resultSender, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    /** Not supported; always returns false. */
    @Override
    public final boolean startUpdateFlow(
            SplitSessionState state, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    @Override
    public final void registerListener(SplitStateListener listener) {
        // Both registries receive every notification; observers, filled here, are dispatched
        // before callbacks, which addListener fills.
        observers.addListener(listener);
    }

    @Override
    public final void unregisterListener(SplitStateListener listener) {
        observers.removeListener(listener);
    }

    @Override
    public final void addListener(SplitStateListener listener) {
        callbacks.addListener(listener);
    }

    @Override
    public final void removeListener(SplitStateListener listener) {
        callbacks.removeListener(listener);
    }

    @Nullable
    public final SplitSessionState currentState() {
        return this.state.get();
    }


    /**
     * Synchronized, so transitions are computed and stored one at a time; the compare-and-set
     * returns null when the reference no longer holds the value the transition was built from. An
     * exception thrown by a transition passes to the caller and leaves the state as it was.
     */
    @Nullable
    public final synchronized SplitSessionState updateState(StateTransition transition) {
        SplitSessionState oldVal = currentState();
        SplitSessionState currentState = transition.transition(oldVal);
        return state.compareAndSet(oldVal, currentState)
                ? currentState
                : null;
    }

    /**
     * Records the code on the stored session, if there is one, then returns a failed task carrying
     * the same code.
     */
    public final Task<Integer> errorResult(@ErrorCode int error) {
        updateState(new DismissAction(error));
        return Tasks.forException(new SplitInstallException(error));
    }

    /**
     * Listeners are notified only when the update was stored, and the return value tells the
     * caller which happened.
     */
    public final boolean setState(int state, int errorCode, @Nullable Long bytesDownloaded,
                          @Nullable Long totalBytesToDownload,
                          @Nullable List<String> moduleNames, @Nullable Integer sessionId,
                          @Nullable List<String> languages) {
        SplitSessionState update =
                updateState(new UpdateAction(sessionId, state, errorCode,
                        bytesDownloaded, totalBytesToDownload, moduleNames, languages));
        if (update != null) {
            notifyObservers(update);
            return true;
        }
        return false;
    }

    /**
     * The dispatch is posted, so listeners run after this method returns, in the order the states
     * were posted.
     */
    public final void notifyObservers(SplitSessionState newState) {
        handler.post(
                () -> {
                    observers.dispatch(newState);
                    callbacks.dispatch(newState);
                });
    }


    /**
     * Splits at the first match of a separator pattern and keeps the part before it; a name
     * without the separator is returned whole.
     */
    public static String baseName(String name) {
        String[] split = name.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{ys"), 2);
        return split[0];
    }

    /**
     * Throws IllegalStateException when config has no split config, and startUpdate does not catch
     * it.
     */
    public final ResultMapper requireStore() {
        ResultMapper data = config.loadSplitConfig();
        String s = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{y{");
        if (data == null) {
            throw new IllegalStateException(s);
        }
        return data;
    }

    public final File getCacheDir() {
        return cacheDir;
    }

    /**
     * Records the session's module names and languages for later requests, then sets status 5 with
     * all expected bytes downloaded.
     */
    public final void finishTransfer(List<String> installNames, List<String> requestLocaleLang, long expected) {
        pendingNames.addAll(installNames);
        savedNames.addAll(requestLocaleLang);
        Long bytesDownloaded = Long.valueOf(expected);
        setState(5, ZERO, bytesDownloaded, bytesDownloaded, null, null, null);
    }

    public static void completeTransfer(OfflinePageManager owner, List<String> installNames, List<String> requestLocaleLang, long expected) {
        owner.finishTransfer(installNames, requestLocaleLang, expected);
    }

    public static void forceStartTransfer(OfflinePageManager owner, List<Intent> intents,
                                           List<String> installNames,
                                           List<String> requestLocaleLang, long expected,
                                           boolean force) {
        // Always passes force true, whatever its argument, so the adapter it creates will not
        // retry.
        owner.startTransfer(intents, installNames, requestLocaleLang, expected, true);
    }

    /**
     * Ignores its state argument and always sets status 6 with the given error code, keeping every
     * other field.
     */
    public static boolean cancelOperation(OfflinePageManager owner, int state, int errorCode) {
        return owner.setState(6, errorCode, null, null, null, null, null);
    }
}
