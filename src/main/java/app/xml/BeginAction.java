/*
 * Starts a new session for startUpdate, refusing while the stored state is not terminal, with
 * status 1, zero bytes, the requested names pending and no installed names.
 */
package app.xml;

import java.util.ArrayList;

import app.callbacks.LanguageRequest;
import app.callbacks.SplitInstallException;
import app.callbacks.SplitSessionState;

public final class BeginAction implements StateTransition {

    public final LanguageRequest request;

    public BeginAction(LanguageRequest repr) {
        this.request = repr;
    }

    @Override
    public final SplitSessionState transition(SplitSessionState current) {
        LanguageRequest repr = request;
        if (current != null && !current.isTerminal()) {
            throw new SplitInstallException(-1);
        }
        // Ids start at 1 and grow by one per session, so a stored session 4 leads to session 5.
        int index = 1;
        if (current != null) {
            index = 1 + current.getSessionId();
        }
        return SplitSessionState.create(
                index,
                1,
                0,
                0,
                0,
                repr.getNames(),
                new ArrayList<>());
    }
}
