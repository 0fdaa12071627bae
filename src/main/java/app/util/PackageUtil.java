package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import annotation.NonNull;
import annotation.Nullable;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import keep.KeepAnnotation;

import packages.PackageInfoHelper;

/** Util for getting {@link android.content.pm.PackageInfo} */
@KeepAnnotation
public class PackageUtil {

  /**
   * Reads an int meta-data value of the package; -1 if the package, its application info or its
   * meta-data is not available.
   */
  @KeepAnnotation
  public static int getMetaDataInt(@NonNull Context context, @NonNull String packageName) {
    // getPackageInfo requests meta-data; without it metaData would be null here.
    PackageInfo pI = PackageUtil.getPackageInfo(context, packageName);
    int metaInt = -1;

    if (pI == null) {
      return metaInt;
    }

    if (pI.applicationInfo == null || pI.applicationInfo.metaData == null) {
      return metaInt;
    }
    // -1 is also returned when the key is absent.
    metaInt = pI.applicationInfo.metaData.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fr"), -1);

    return metaInt;
  }

  /** Null if the package is not installed */
  @KeepAnnotation
  @Nullable
  public static PackageInfo getPackageInfo(@NonNull Context context, @NonNull String packageName) {
    // Query for app's PackageInfo including its meta-data.
    try {
      // GET_META_DATA is needed for getMetaDataInt to see applicationInfo.metaData.
      return PackageInfoHelper.from(context).getPackageInfo(packageName, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException ex) {
      // App is not installed
      return null;
    }
  }

  /**
   * Always false.
   */
  @KeepAnnotation
  public static boolean isSupported() {
    return false;
  }
}
