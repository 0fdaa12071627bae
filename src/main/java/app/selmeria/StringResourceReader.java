package app.selmeria;

import android.content.Context;
import android.content.res.Resources;

/** Reads a string resource of the app by name; null when the app has none under that name. */
public final class StringResourceReader {
    private final Resources resources;
    private final String packageName;

    public StringResourceReader(Context context) {
        this.resources = context.getResources();
        this.packageName = resources.getResourcePackageName(account.picker.Resources2.Strings.stringId);
    }

    public String getString(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }
}
