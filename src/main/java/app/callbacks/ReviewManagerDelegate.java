/*
 * Implements ReviewManager by forwarding each call to one of two managers, chosen again on every
 * call. The preview supplier decides: when it yields null, the fallback manager is used, otherwise
 * the primary manager. Because the choice is repeated per call, paired calls such as
 * registerListener and unregisterListener can reach different managers if the preview result
 * changes between them.
 */
package app.callbacks;

import android.app.Activity;
import android.content.IntentSender;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import annotations.NonNull;
import app.compat.ResultSupplier;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.gms.tasks.Task;

public final class ReviewManagerDelegate implements ReviewManager
{
    /**
     * Held as suppliers, so each manager is read through get() at call time, not captured once.
     * The preview value serves only as a null test and is never called.
     */
    public final ResultSupplier fallbackManager;
    public final ResultSupplier primaryManager;
    public final ResultSupplier previewManager;
    
    public ReviewManagerDelegate(final ResultSupplier resultSupplier, final ResultSupplier resultSupplier2, final ResultSupplier resultSupplier3) {
        this.fallbackManager = resultSupplier;
        this.primaryManager = resultSupplier2;
        this.previewManager = resultSupplier3;
    }
    
    // Uses the fallback manager while the preview supplier yields nothing, else the primary one.
    public final ReviewManager resolveDelegate() {
        // For example, if previewManager.get() returns null, fallbackManager.get() is cast and
        // returned. Any non-null value selects primaryManager.get() instead. A supplier whose
        // value is not a ReviewManager makes the cast throw ClassCastException.
        return (ReviewManager)((this.previewManager.get() == null) ? this.fallbackManager.get() : this.primaryManager.get());
    }
    
    @Override
    public final Task<Integer> startUpdate(@NonNull final LanguageRequest request) {
        // Each method below resolves the target, then calls the same-named method with unchanged
        // arguments and returns its result.
        return this.resolveDelegate().startUpdate(request);
    }
    
    @NonNull
    @Override
    public final Task<Void> addLocales(final List<Locale> list) {
        return this.resolveDelegate().addLocales(list);
    }
    
    @NonNull
    @Override
    public final Task<Void> cancelInstall(final int sessionId) {
        return this.resolveDelegate().cancelInstall(sessionId);
    }
    
    @NonNull
    @Override
    public final Set<String> getRequiredModules() {
        return this.resolveDelegate().getRequiredModules();
    }
    
    @Override
    public final void addListener(@NonNull final SplitStateListener splitStateListener) {
        this.resolveDelegate().addListener(splitStateListener);
    }
    
    @NonNull
    @Override
    public final Task<List<SplitSessionState>> getSessionStates() {
        return this.resolveDelegate().getSessionStates();
    }
    
    @Override
    public final boolean startUpdateFlowForResult(@NonNull final SplitSessionState splitSessionState, @NonNull final IntentSenderForResultStarter intentStarter, final int requestCode) throws IntentSender.SendIntentException {
        // A SendIntentException from the chosen manager propagates unchanged.
        return this.resolveDelegate().startUpdateFlowForResult(splitSessionState, intentStarter, requestCode);
    }
    
    @Override
    public final void registerListener(@NonNull final SplitStateListener splitStateListener) {
        // The listener lands on whichever manager is active now. Removing it later only reaches
        // that manager if the selection has not switched.
        this.resolveDelegate().registerListener(splitStateListener);
    }
    
    @NonNull
    @Override
    public final Set<String> getInstalledModules() {
        return this.resolveDelegate().getInstalledModules();
    }
    
    @NonNull
    @Override
    public final Task<Void> addLanguages(final List<String> list) {
        return this.resolveDelegate().addLanguages(list);
    }
    
    @Override
    public final void removeListener(@NonNull final SplitStateListener splitStateListener) {
        this.resolveDelegate().removeListener(splitStateListener);
    }
    
    @NonNull
    @Override
    public final Task<Void> removeLanguages(final List<String> list) {
        return this.resolveDelegate().removeLanguages(list);
    }
    
    @Override
    public final boolean startUpdateFlow(@NonNull final SplitSessionState splitSessionState, @NonNull final Activity activity, final int requestCode) throws IntentSender.SendIntentException {
        return this.resolveDelegate().startUpdateFlow(splitSessionState, activity, requestCode);
    }
    
    @Override
    public final void unregisterListener(@NonNull final SplitStateListener splitStateListener) {
        // The unregister goes to the currently selected manager, which may differ from the one
        // that registered the listener.
        this.resolveDelegate().unregisterListener(splitStateListener);
    }
    
    @NonNull
    @Override
    public final Task<Void> removeLocales(final List<Locale> list) {
        return this.resolveDelegate().removeLocales(list);
    }
    
    @NonNull
    @Override
    public final Task<SplitSessionState> getInstallState(final int sessionId) {
        return this.resolveDelegate().getInstallState(sessionId);
    }
}
