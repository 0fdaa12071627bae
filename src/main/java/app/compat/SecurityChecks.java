/*
 * Checks which app is calling and whether a fixed installed package carries expected signatures.
 * isCallerAllowed maps the binder calling uid to its packages and accepts the call only when the
 * fixed package name is among them. isSignatureValid requires that package to be installed and
 * enabled. It then accepts the package when any signing certificate digests to a fixed
 * fingerprint, or to a second fingerprint on builds whose tags contain either of two markers.
 */
package app.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Arrays;

public final class SecurityChecks {

  public static final PrefixedLogger logger =
      new PrefixedLogger(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
          "\u007fz{"));

  public static boolean isCallerAllowed(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // getPackagesForUid returns null for an unknown uid, which is rejected. Several packages can
    // share one uid, and any match is enough.
    String[] callingPackages = packageManager.getPackagesForUid(Binder.getCallingUid());
    if (callingPackages != null && Arrays.asList(callingPackages).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007fyr"))) {
      return true;
    }
    return false;
  }

  public static boolean isSignatureValid(Context context) {
    String packageName =
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "\u007fyr");
    // A missing or disabled package fails before its signatures are read.
    if (!isPackageEnabled(context, packageName)) {
      return false;
    }
    PackageInfo pi;
    try {
      pi =
          context
              .getPackageManager()
              .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      Signature[] signatures = pi.signatures;
      // A null or empty signature array logs a warning and fails.
      if (signatures == null || signatures.length == 0) {
        logger.warn(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                "\u007fyw"));
        return false;
      }
      for (int i = 0, size = signatures.length; i < size; i++) {
        String signatureDigest = SignatureHasher.digestToBase64(signatures[i].toByteArray());
        // && binds tighter than ||. The test is therefore: the digest equals the first
        // fingerprint, or (the build tags contain either marker and the digest equals the second
        // fingerprint).
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fys")
                .equals(signatureDigest)
            || (Build.TAGS.contains(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                        "\u007fyp"))
                || Build.TAGS.contains(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                        "\u007fyq")))
                && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyv")
                    .equals(signatureDigest)) {
          return true;
        }
      }
      return false;
    } catch (PackageManager.NameNotFoundException e) {
      // A package that disappears between the two lookups also yields false.
      return false;
    }
  }

  private static boolean isPackageEnabled(Context context, String packageName) {
    ApplicationInfo appInfo;
    try {
      appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The package is not installed.
      return false;
    }
    return appInfo.enabled;
  }
}
