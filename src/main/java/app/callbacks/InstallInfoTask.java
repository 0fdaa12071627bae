/*
 * Runnable that builds a session-state Bundle from a language and module request and delivers it
 * to the manager's listener registry, without contacting any service.
 */
package app.callbacks;

import android.os.Bundle;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InstallInfoTask implements Runnable {
    public final SplitInstallManagerImpl manager;
    public final LanguageRequest request;

    @Override
    public final void run() {
        // The registry is read through SplitInstallManagerImpl's static accessor.
        InstallStateReceiver receiver = SplitInstallManagerImpl.getListenerRegistry(this.manager);
        List names = this.request.getNames();
        // Locales are converted to language tags before going into the Bundle.
        List languages = SplitInstallManagerImpl.languageTags(this.request.getLocales());
        Bundle bundle = new Bundle();
        // Stores the values 0, 5 and 0 under three keys, which SplitSessionState.fromBundle reads
        // back.
        bundle.putInt(StringDecoder.decode(""), 0);
        bundle.putInt(StringDecoder.decode(""), 5);
        bundle.putInt(StringDecoder.decode(""), 0);
        // Lists are added only when they are non-empty, so an empty request leaves those keys out
        // of the Bundle entirely.
        if (!names.isEmpty()) {
            ArrayList nameList = new ArrayList((Collection) names);
            bundle.putStringArrayList(StringDecoder.decode(""), nameList);
        }

        if (!languages.isEmpty()) {
            ArrayList languageList = new ArrayList((Collection) languages);
            bundle.putStringArrayList(StringDecoder.decode(""), languageList);
        }

        // Both long fields are set to zero.
        bundle.putLong(StringDecoder.decode(""), 0L);
        bundle.putLong(StringDecoder.decode(""), 0L);
        SplitSessionState state = SplitSessionState.fromBundle(bundle);
        // Listeners are called synchronously on whichever thread runs this task.
        receiver.notifyListeners(state);
    }

    public InstallInfoTask(SplitInstallManagerImpl manager, LanguageRequest request) {
        super();

        this.manager = manager;
        this.request = request;
    }
}
