package app.ipc;

import android.os.IBinder;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.reflect.Field;

/**
 * Wraps an object in a binder so it can be handed across the remote interface.
 */
public final class ObjectWrapper<T> extends RemoteService.Stub {

	/** The wrapped object. */
	public final T value;

	public ObjectWrapper(T value) {
		this.value = value;
	}

	/**
	 * Unwraps the given wrapper; for a foreign binder the object is read from its only,
	 * not yet accessible field.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T unwrap(RemoteService wrapper) {
		if (wrapper instanceof ObjectWrapper) {
			return (T) ((ObjectWrapper) wrapper).value;
		}
		IBinder binder = wrapper.asBinder();
		Field[] declaredFields = binder.getClass().getDeclaredFields();
		int length = declaredFields.length;
		if (length != 1) {
			throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		Field field = declaredFields[0];
		if (!field.isAccessible()) {
			field.setAccessible(true);
			try {
				return (T) field.get(binder);
			} catch (NullPointerException e) {
				throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
			} catch (IllegalArgumentException e2) {
				throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e2);
			} catch (IllegalAccessException e3) {
				throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e3);
			}
		} else {
			throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
	}

	/** Wraps the given object. */
	public static <T> RemoteService wrap(T value) {
		return new ObjectWrapper<>(value);
	}

}
