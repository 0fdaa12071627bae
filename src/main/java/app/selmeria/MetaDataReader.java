/*
 * Reads two values from the app's manifest meta-data at most once per process and caches them in
 * static fields. getInt and getString both call loadMetaData first, which under LOCK returns at
 * once after the first call. Because loaded is set before the lookup, a missing bundle or a
 * NameNotFoundException leaves the defaults, null and 0, in place for good.
 */
package app.selmeria;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import annotations.Nullable;
import com.telnenor.security.StringDecoder;
import concurrency.GuardedBy;
import packages.PackageInfoHelper;
import packages.PackageInfoHolder;

public final class MetaDataReader {
    public static int getInt(Context context) {
        loadMetaData(context);
        return MetaDataReader.metaDataInt;
    }

    @Nullable
    public static String getString(Context context) {
        loadMetaData(context);
        return MetaDataReader.metaDataString;
    }

    public static void loadMetaData(Context context) {
        synchronized (MetaDataReader.LOCK) {
            if (MetaDataReader.loaded) {
                return;
            }
            MetaDataReader.loaded = true;
            String s = context.getPackageName();

            PackageInfoHolder holder = PackageInfoHelper.getPackageInfoHolder(context);
            try {
                // metaData is null when the manifest's application element declares no meta-data.
                Bundle bundle = holder.getApplicationInfo(s, PackageManager.GET_META_DATA).metaData;
                if (bundle == null) {
                    return;
                }
                MetaDataReader.metaDataString = bundle.getString(StringDecoder.decode("}yqt}"));
                // Bundle.getInt returns 0 for an absent key, the same value as the field's
                // default.
                MetaDataReader.metaDataInt = bundle.getInt(StringDecoder.decode("\u007fr"));
            } catch (PackageManager.NameNotFoundException ex) {
                Log.wtf(StringDecoder.decode("}yqt|"),
                        StringDecoder.decode("}yqts"), ex);
            }
        }
    }

    @Nullable
    public static String metaDataString;
    public static int metaDataInt;
    @GuardedBy("lock")
    public static boolean loaded;
    public static final Object LOCK = new Object();
}
