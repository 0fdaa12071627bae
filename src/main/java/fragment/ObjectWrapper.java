/*
 * Wraps any object as an IObjectWrapper binder so it can be passed as an opaque handle, and
 * recovers the object from such a handle. For a local ObjectWrapper the stored object is returned
 * directly; for any other implementation the object is read by reflection from the only
 * non-synthetic field of the binder's class. That reflective path throws IllegalArgumentException
 * when the binder class has more or fewer than one such field, when the field is already
 * accessible, or when reading it fails.
 */
package fragment;

import android.os.IBinder;

import marker.AdCreatorTask;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import java.lang.reflect.Field;

import app.selmeria.Preconditions2;
import keep.KeepAnnotation;

@KeepAnnotation
@AdCreatorTask
public final class ObjectWrapper<T> extends IObjectWrapper.ObjectWrapperStub {

    /**
     * The object carried by this handle; may be of any type and is returned unchanged by unwrap.
     */
    public final Object wrappedObject;

    public ObjectWrapper(Object wrappedObject) {
        this.wrappedObject = wrappedObject;
    }

    @NonNull
    @ResultIgnorabilityUnspecified
    @KeepAnnotation
    public static <T> T unwrap(@NonNull IObjectWrapper iObjectWrapper) {
        if (iObjectWrapper instanceof ObjectWrapper) {
            // Unchecked cast to the caller's expected type; a mismatch surfaces only where the
            // result is used.
            return (T) ((ObjectWrapper) iObjectWrapper).wrappedObject;
        } else {
            // A remote wrapper is read through the single non-synthetic field of its binder
            IBinder binder = iObjectWrapper.asBinder();
            Field[] declaredFields = binder.getClass().getDeclaredFields();
            Field field = null;
            int nonSyntheticCount = 0;
            // Counts only non-synthetic fields and remembers the last one seen. Example: a class
            // with one synthetic field and one named field gives a count of 1 and that named
            // field.
            for (Field field2 : declaredFields) {
                if (!field2.isSynthetic()) {
                    nonSyntheticCount++;
                    field = field2;
                }
            }
            if (nonSyntheticCount != 1) {
                // The reported number is the total of all declared fields, including synthetic
                // ones, not the non-synthetic count that failed the check.
                throw new IllegalArgumentException(android.support.v4.media.c_2.a(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|pt"), declaredFields.length));
            }
            Preconditions2.checkNotNull(field);
            // Reading happens only when the field starts out inaccessible; a field that is already
            // accessible goes to the exception in the else branch.
            if (!field.isAccessible()) {
                field.setAccessible(true);
                try {
                    return (T) field.get(binder);
                } catch (NullPointerException e) {
                    throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|pz"), e);
                } catch (IllegalAccessException e2) {
                    throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|py"), e2);
                }
            } else {
                throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|p{"));
            }
        }
    }

    @NonNull
    @KeepAnnotation
    public static <T> IObjectWrapper wrap(@NonNull T t) {
        return new ObjectWrapper<>(t);
    }
}
