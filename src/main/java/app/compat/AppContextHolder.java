package app.compat;

import android.content.Context;

/** Returns the application context of a context, or the context itself when it has none. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }
}
