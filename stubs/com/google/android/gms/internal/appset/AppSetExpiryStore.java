// Stand-in for the app-set SDK's obfuscated id store (com.google.android.gms.internal.appset), which no served
// version has under this name: keeps the stored app-set data and its expiry time in shared preferences.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetExpiryStore {
    private static final String PREFS = "app_set_id_storage";
    private static final String KEY_EXPIRY = "app_set_id_expiry_time";

    private final SharedPreferences storage;

    public AppSetExpiryStore(Context context) {
        this.storage = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The time after which the stored data is stale, or -1 when none is stored. */
    public final long getExpiryTime() {
        return storage.getLong(KEY_EXPIRY, -1L);
    }

    public static SharedPreferences getStorage(AppSetExpiryStore store) {
        return store.storage;
    }

    public static void clearStorage(SharedPreferences storage) {
        storage.edit().clear().apply();
    }
}
