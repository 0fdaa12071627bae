/*
 * Helpers for finding and using the package that hosts the player service. findServicePackage
 * probes candidate packages for the service intent; createServiceContext, getThemeId and
 * isResourceVersionOld then read that package's resources. Other helpers build an intent to open a
 * video and an intent whose data URI carries a package name, check device features and read the
 * calling app's versionName. Failed lookups fall back to a default, null or true instead of
 * throwing, except in getVersionName.
 */
package app.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class YouTubeServiceUtils {

	private static final int MIN_VERSION = 12;
	public static final Uri BASE_URI = Uri.parse(
			jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

	// The trailing null entry resolves the service in any package.
	public static final String[] SERVICE_PACKAGES = new String[] { 
		jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), null };

	public static String findServicePackage(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Candidates are tried in array order and the first package that resolves the service
		// wins, so earlier entries take priority.
		for (String servicePackage : SERVICE_PACKAGES) {
			Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).setPackage(servicePackage);
			ResolveInfo info = packageManager.resolveService(intent, 0);
			// A missing link anywhere in the resolve result counts as not found instead of causing
			// a NullPointerException.
			if (info == null || info.serviceInfo == null || info.serviceInfo.packageName == null) {
				continue;
			}
			return info.serviceInfo.packageName;
		}
		// No package resolved the service: pick a fallback by device feature.
		if (packageManager.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
			return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
		} else if (packageManager.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
			return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
		} else {
			return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
		}
	}

	public static boolean isResourceVersionOld(Context context, String servicePackage) {
        try {
            // getResourcesForApplication throws NameNotFoundException for a package that is not
            // installed, and that package is reported as old.
            android.content.res.Resources resources = context.getPackageManager()
            		.getResourcesForApplication(servicePackage);
			String resourcePackage = servicePackage;
            // For this one package, the identifier is looked up under a different resource package
            // name.
            if (servicePackage.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            	resourcePackage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            }
			int id = resources.getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 
					jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), resourcePackage);
            // getIdentifier returns 0 when no resource matches, so a package without the version
            // resource is treated as old.
            if (id == 0) {
                return true;
            }
			int momVersion = resources.getInteger(id);
			// The stored value carries two extra digits below the major version.
			int actualVersion = momVersion / 100;
			// For example, a stored 1203 gives 12, which is not below MIN_VERSION 12, so the
			// result is false; 1199 gives 11 and returns true.
			return MIN_VERSION > actualVersion;
		} catch (PackageManager.NameNotFoundException e) {
        	return true;
		}
	}
	
	/** The second device-feature check the share intents make (its feature name is hidden too). */
	public static boolean supportsFeature(PackageManager packageManager) {
		return packageManager.hasSystemFeature(
				jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
	}

	public static boolean hasFeature(PackageManager packageManager) {
		return packageManager.hasSystemFeature(
				jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
	}

	public static Context createServiceContext(Context thisContext) {
        try {
			// If the returned package, fallback or not, is not installed, createPackageContext
			// throws and null is returned.
			String servicePackage = findServicePackage(thisContext);
			return thisContext.createPackageContext(servicePackage, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getServicePackage() {
		return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
	}

	public static boolean hasAlternateFeature(PackageManager packageManager) {
		return packageManager.hasSystemFeature(
				jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
	}

	public static int getThemeId(Context context) {
		int resId = 0;
		// A null service context leaves resId at 0, so the platform default applies.
		Context serviceContext = createServiceContext(context);
		if (serviceContext != null) {
			android.content.res.Resources serviceResources = serviceContext.getResources();
			String servicePackage = findServicePackage(context);
			resId = serviceResources.getIdentifier(
					jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 
						jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), servicePackage);
		}
		if (resId == 0) {
			// Fall back to the platform theme when the service theme is missing.
			resId = android.R.style.Theme_DeviceDefault;
		}
		return resId;
	}

	public static Intent createOpenIntent(String videoId) {
		Intent openIntent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		// appendQueryParameter percent-encodes videoId, so reserved characters in it are escaped.
		openIntent.setData(BASE_URI.buildUpon()
				.appendQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), videoId)
				.build());
		openIntent.setPackage(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		openIntent.addFlags(524288);
		return openIntent;
	}

	public static String getVersionName(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// versionName can be null when the manifest sets none; callers receive it unchanged.
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
		}
	}

	public static Intent createPackageIntent(String servicePackage) {
		// Uri.fromParts encodes servicePackage as the scheme-specific part, with no fragment.
		Uri uri = Uri.fromParts(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), servicePackage, null);
		Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		intent.setData(uri);
		return intent;
	}

}
