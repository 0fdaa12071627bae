/*
 * Holds an Android Context and gives access to it and to the process-wide InstallStateReceiver
 * built from it.
 */
package app.callbacks;

import android.content.Context;

public final class ContextHolder {
    
    public final Context context;

 
    /**
     * Returns the shared singleton. This holder's context is used only if no receiver existed yet
     * in the process.
     */
    public final InstallStateReceiver getReceiver() {
        return InstallStateReceiver.getInstance(this.context);
    }

    public ContextHolder(Context context) {
        super();
        this.context = context;
    }

   
    public final Context getContext() {
        return this.context;
    }
}
