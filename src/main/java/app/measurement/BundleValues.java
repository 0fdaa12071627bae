/*
 * Two static helpers for typed Bundle access: getValue reads one key and checks its runtime class,
 * and putValue writes under a single fixed key, choosing the put method from the value's class.
 */
package app.measurement;

import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

public final class BundleValues {
    /**
     * Returns value when the key is missing or maps to null. A present entry must be an instance
     * of clazz or a subclass of it. For example, an Integer stored under s with clazz Long throws
     * IllegalStateException naming the key and both classes.
     */
    public static Object getValue(@NonNull Bundle bundle, String s, Class clazz, Object value) {
        Object v = bundle.get(s);
        if (v == null)                                             return value;
        if (clazz.isAssignableFrom(v.getClass())) {
            return v;
        }
        throw new IllegalStateException(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{~"), s, clazz.getCanonicalName(), v.getClass().getCanonicalName()));
    }


    /**
     * Double and Long keep their types; anything else is stored through toString, so an Integer 5
     * becomes the string "5".
     */
    public static void putValue(@NonNull Bundle bundle, @NonNull Object o) {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
        if (o instanceof Double) {
            bundle.putDouble(key, (Double)o);
        } else if (o instanceof Long) {
            bundle.putLong(key, (Long)o);
        } else {
            bundle.putString(key, o.toString());
        }
    }
}
