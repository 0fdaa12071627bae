package app.measurement;

import android.content.Context;

import app.selmeria.Preconditions2;

/**
 * What the dispatcher is built from: the application context.
 */
public final class ServiceConfig {
    public final Context context;

    public ServiceConfig(Context context) {
        Preconditions2.checkNotNull(context);
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }
}
