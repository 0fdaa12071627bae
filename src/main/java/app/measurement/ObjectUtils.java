/*
 * Static helpers for three jobs: a deep copy made through Java serialization, a lookup across two
 * parallel arrays, and resolving a named string resource.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.selmeria.Preconditions2;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ObjectUtils {
    // copies the object by serializing and deserializing it; null when that fails
    public static Object deepCopy(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            // Both streams start as null so that the catch block closes only the ones opened
            // before the failure.
            ObjectOutputStream objectOutputStream = null;
            ObjectInputStream objectInputStream = null;
            Object readObject;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                // An object that is not Serializable fails here with an IOException, so deepCopy
                // returns null for it.
                objectOutputStream.writeObject(obj);
                objectOutputStream.flush();
                objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                readObject = objectInputStream.readObject();
            } catch (Throwable th) {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                // IOException and ClassNotFoundException rethrown here reach the outer catch and
                // become null; any other error propagates.
                throw th;
            }
            objectOutputStream.close();
            objectInputStream.close();
            return readObject;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static String lookupMapped(String key, String[] keys, String[] values) {
        Preconditions2.checkNotNull(keys);
        Preconditions2.checkNotNull(values);
        // Only indices present in both arrays are checked, so with 3 keys and 2 values the third
        // key is ignored.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            // A null key matches a null entry, and the first match wins.
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                return values[i];
            }
        }
        return null;
    }

    public static String resolveResourceName(Context context, String name, String packageName) {
        Preconditions2.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty packageName falls back to the package derived from the context.
        if (TextUtils.isEmpty(packageName)) {
            packageName = ResourceNameUtil.getResourcePackageName2(context);
        }
        return ResourceNameUtil.getStringResource(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|p"), resources, packageName);
    }
}
