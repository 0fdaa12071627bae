/*
 * Loads a named class from the code of the Google Play services package, requires the new instance
 * to be a binder, and caches whatever the subclass's getRemoteCreator builds from it. Any failure
 * along the way throws CreatorException and caches nothing, so a later call tries again.
 */
package fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * Loads a creator class by name from the Google Play services package and hands its binder to the
 * subclass. Without that package (or its class) the load fails with {@link CreatorException}.
 */
public abstract class RemoteCreatorLoaderBase {
    private static final String SERVICES_PACKAGE = "com.google.android.gms";

    private final String className;
    private Object remoteCreator;

    protected RemoteCreatorLoaderBase(String className) {
        this.className = className;
    }

    public abstract Object getRemoteCreator(IBinder binder);

    public final Object getRemoteCreatorInstance(Context context) throws CreatorException {
        if (remoteCreator == null) {
            Context remoteContext;
            try {
                // CONTEXT_INCLUDE_CODE gives the context a class loader for the package's code.
                // Without it, loadClass could not reach that class.
                remoteContext = context.createPackageContext(SERVICES_PACKAGE,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                throw new CreatorException("Could not get remote context.", e);
            }
            try {
                Object instance = remoteContext.getClassLoader().loadClass(className).newInstance();
                // Any other type is rejected here with a message, instead of failing at the cast
                // below.
                if (!(instance instanceof IBinder)) {
                    throw new CreatorException("Remote creator is not a binder: " + className);
                }
                remoteCreator = getRemoteCreator((IBinder) instance);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                throw new CreatorException("Could not load creator class.", e);
            }
        }
        // Once set, the same creator is returned on every call without touching the context again.
        return remoteCreator;
    }

    public static class CreatorException extends Exception {
        public CreatorException(String message) {
            super(message);
        }

        public CreatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
