/*
 * Builds the playback service object from classes in the service package. createPlayer gets a
 * context for that package and wraps that context and the activity as binders through
 * ObjectWrapper. It then calls loadAndInstantiate with those binders, the status binder and the
 * flag. loadAndInstantiate loads the class with the service context's class loader, and
 * instantiate calls its public constructor reflectively. Failures in class lookup, constructor
 * lookup, access and construction are rethrown as the checked LoadException. The resulting binder
 * becomes a PlaybackService through PlaybackService.Stub.asInterface.
 */
package app.ipc;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates the remote player from classes loaded through the service package's context.
 */
public final class PlayerLoader {

	/** The error type thrown when a playback service could not be loaded. */
	public static final class LoadException extends Exception {

		public LoadException(String message) {
			super(message);
		}

		public LoadException(String message, Throwable cause) {
			super(message, cause);
		}

	}

	/**
	 * Loads a remote service class and creates an instance in its context.
	 */
	public static PlaybackService createPlayer(Activity activity, IBinder status, boolean flag)
		throws LoadException {
		Preconditions.checkNotNull(activity);
		Preconditions.checkNotNull(status);
		// With no service context there is no class loader to load from, so a null result ends the
		// call here with LoadException.
		Context serviceContext = YouTubeServiceUtils.createServiceContext(activity);
		if (serviceContext == null) {
			throw new LoadException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		// Classes are resolved through the service context's loader, not through the loader of
		// this class.
		ClassLoader classLoader = serviceContext.getClassLoader();
		// The context and the activity are passed as binders, and ObjectWrapper.unwrap can recover
		// each wrapped object from its binder.
		IBinder contextBinder = ObjectWrapper.wrap(serviceContext).asBinder();
		IBinder activityBinder = ObjectWrapper.wrap(activity).asBinder();
		return PlaybackService.Stub.asInterface(loadAndInstantiate(classLoader, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contextBinder, activityBinder, status, flag));
	}

	/**
	 * Precondition: cls must declare a public constructor with exactly these four parameter types
	 * in this order, because getConstructor finds only public constructors.
	 */
	public static IBinder instantiate(Class<?> cls, IBinder contextBinder, IBinder activityBinder, IBinder statusBinder, boolean flag) throws LoadException {
		// Constructor parameter types: IBinder, IBinder, IBinder, primitive boolean
		Class[] parameterTypes = new Class[4];
		parameterTypes[0] = IBinder.class;
		parameterTypes[1] = IBinder.class;
		parameterTypes[2] = IBinder.class;
		// Boolean.TYPE is the primitive boolean, so a constructor declared with java.lang.Boolean
		// would not match and would end in NoSuchMethodException.
		parameterTypes[3] = Boolean.TYPE;
		try {
			// The flag is boxed for the reflective call, and the new object is cast to IBinder
			// before it is returned.
			return (IBinder) cls.getConstructor(parameterTypes).newInstance(new Object[] {
				contextBinder, activityBinder, statusBinder, Boolean.valueOf(flag)
			});
		} catch (NoSuchMethodException e) {
			// Every catch branch builds the same message: the prefix with the class name appended,
			// or a new copy of the prefix alone when getName() is empty.
			String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
			String name = cls.getName();
			throw new LoadException(name.length() != 0 ? prefix.concat(name) : new String(prefix), e);
		} catch (InvocationTargetException e2) {
			String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
			String name = cls.getName();
			throw new LoadException(name.length() != 0 ? prefix.concat(name) : new String(prefix), e2);
		} catch (InstantiationException e3) {
			String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
			String name = cls.getName();
			throw new LoadException(name.length() != 0 ? prefix.concat(name) : new String(prefix), e3);
		} catch (IllegalAccessException e4) {
			String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
			String name = cls.getName();
			throw new LoadException(name.length() != 0 ? prefix.concat(name) : new String(prefix), e4);
		}
	}

	/**
	 * Only a failed class lookup is handled here, and any LoadException from instantiate passes
	 * through unchanged.
	 */
	public static IBinder loadAndInstantiate(ClassLoader classLoader, String moduleClassName,
			IBinder contextBinder, IBinder activityBinder, IBinder statusBinder, boolean flag)
		throws LoadException {
		try {
			return instantiate(classLoader.loadClass(moduleClassName), contextBinder, activityBinder, statusBinder, flag);
		} catch (ClassNotFoundException e) {
			// String.valueOf keeps concat from receiving a null argument when the message is
			// built.
			throw new LoadException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(String.valueOf(moduleClassName)), e);
		}
	}

}
