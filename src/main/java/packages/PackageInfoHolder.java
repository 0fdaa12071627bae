/*
 * Wraps one context and forwards package and permission queries to its PackageManager or to the
 * context itself. Each call fetches the package manager again, and nothing is cached. Lookups by
 * package name throw NameNotFoundException for an unknown package, while the uid checks return
 * false instead.
 */
package packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

/** Package-manager lookups for one context. */
public class PackageInfoHolder {

    protected final Context context;

    public PackageInfoHolder(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public CharSequence getLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // The application info is fetched with no flags, so an unknown package throws before any
        // label is looked up.
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
    }

    public int checkPermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public int checkCallingOrSelfPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }

    /** Whether the package belongs to the given uid. */
    public boolean isPackageForUid(int uid, String packageName) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        // A null packageName, or a uid with no packages (getPackagesForUid gives null), both give
        // false; otherwise the name must equal one of the uid's packages exactly, since several
        // packages can share a uid.
        if (packageName == null || packages == null) {
            return false;
        }
        for (String p : packages) {
            if (packageName.equals(p)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCallerInstantApp() {
        // The process's own uid is also what getCallingUid returns outside a binder call, so such
        // calls ask about this app; any other caller counts as instant if one package of its uid
        // is.
        if (Binder.getCallingUid() == Process.myUid()) {
            return isInstantApp();
        }
        PackageManager pm = context.getPackageManager();
        String[] packages = pm.getPackagesForUid(Binder.getCallingUid());
        if (packages != null) {
            for (String p : packages) {
                if (pm.isInstantApp(p)) {
                    return true;
                }
            }
        }
        return false;
    }
}
