package app.callbacks;

import android.app.Activity;
import android.content.IntentSender;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import annotations.NonNull;
import intents.IntentStarter;
import tasks.Task2;

public interface ReviewManager
{
    Task2<Integer> startUpdate(@NonNull final LanguageRequest request);
    
    @NonNull
    Task2<Void> addLocales(final List<Locale> locales);
    
    @NonNull
    Task2<Void> cancelInstall(final int sessionId);
    
    @NonNull
    Set<String> getRequiredModules();
    
    void addListener(@NonNull final SplitStateListener listener);
    
    @NonNull
    Task2<List<SplitSessionState>> getSessionStates();
    
    boolean startUpdateFlowForResult(@NonNull final SplitSessionState state, @NonNull final IntentStarter starter, final int requestCode) throws IntentSender.SendIntentException;
    
    @NonNull
    Set<String> getInstalledModules();
    
    @NonNull
    Task2<Void> addLanguages(final List<String> names);
    
    void registerListener(@NonNull final SplitStateListener listener);
    
    void removeListener(@NonNull final SplitStateListener listener);
    
    @NonNull
    Task2<Void> removeLanguages(final List<String> names);
    
    boolean startUpdateFlow(@NonNull final SplitSessionState state, @NonNull final Activity activity, final int requestCode) throws IntentSender.SendIntentException;
    
    void unregisterListener(@NonNull final SplitStateListener listener);
    
    @NonNull
    Task2<Void> removeLocales(final List<Locale> locales);
    
    @NonNull
    Task2<SplitSessionState> getInstallState(final int sessionId);
}
