/*
 * Declares the operations for install sessions. These cover starting one from a LanguageRequest,
 * adding or removing languages and locales, and cancelling. They also cover querying session
 * states and module sets, launching a resolution flow, and managing SplitStateListener instances.
 */
package app.callbacks;

import android.app.Activity;
import android.content.IntentSender;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import annotations.NonNull;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.gms.tasks.Task;

public interface ReviewManager
{
    /**
     * The Integer result comes from the implementation, and ReviewManagerDelegate forwards it
     * unchanged.
     */
    Task<Integer> startUpdate(@NonNull final LanguageRequest request);
    
    @NonNull
    Task<Void> addLocales(final List<Locale> locales);
    
    @NonNull
    Task<Void> cancelInstall(final int sessionId);
    
    @NonNull
    Set<String> getRequiredModules();
    
    /**
     * Listeners have two pairs, addListener/removeListener and
     * registerListener/unregisterListener. Removal should use the method matching the one that
     * added the listener.
     */
    void addListener(@NonNull final SplitStateListener listener);
    
    @NonNull
    Task<List<SplitSessionState>> getSessionStates();
    
    /**
     * Both flow-start methods take a session state, a launcher and a request code. Both declare
     * SendIntentException for an intent that cannot be sent.
     */
    boolean startUpdateFlowForResult(@NonNull final SplitSessionState state, @NonNull final IntentSenderForResultStarter starter, final int requestCode) throws IntentSender.SendIntentException;
    
    @NonNull
    Set<String> getInstalledModules();
    
    @NonNull
    Task<Void> addLanguages(final List<String> names);
    
    void registerListener(@NonNull final SplitStateListener listener);
    
    void removeListener(@NonNull final SplitStateListener listener);
    
    @NonNull
    Task<Void> removeLanguages(final List<String> names);
    
    boolean startUpdateFlow(@NonNull final SplitSessionState state, @NonNull final Activity activity, final int requestCode) throws IntentSender.SendIntentException;
    
    void unregisterListener(@NonNull final SplitStateListener listener);
    
    @NonNull
    Task<Void> removeLocales(final List<Locale> locales);
    
    @NonNull
    Task<SplitSessionState> getInstallState(final int sessionId);
}
