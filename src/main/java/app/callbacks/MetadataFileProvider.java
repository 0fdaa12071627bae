/*
 * Reads a file name from the app's manifest meta-data and returns it as a File under the app's
 * external files directory, or null when it cannot.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.telnenor.security.StringDecoder;

import java.io.File;

import app.compat.LazySupplier;

public final class MetadataFileProvider implements LazySupplier {
    public final LazySupplier provider;

    @Override
    @annotation.Nullable
    public final Object get() {
        Context context = ((ContextProvider) this.provider).getContext();

        try {
            // GET_META_DATA is required; without that flag ApplicationInfo.metaData is left null.
            ApplicationInfo meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle bundle;
            if ((bundle = meta.metaData) == null) {
                return null;
            }

            String fileName;
            // A missing key returns null rather than a File.
            if ((fileName = bundle.getString(StringDecoder.decode(""))) != null) {
                // When getExternalFilesDir returns null, new File(null, name) treats the name as a
                // relative path.
                return new File(context.getExternalFilesDir(null),fileName);
            } else {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public MetadataFileProvider(LazySupplier provider) {
        super();
        this.provider = provider;
    }
}
