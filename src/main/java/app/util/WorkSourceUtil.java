/*
 * Reaches WorkSource methods through reflection. The static initializer looks up each Method once,
 * leaves it null when the lookup throws or a PlatformCheck test rules it out, and records the
 * process uid. Each public helper tests its Method for null before invoking it, and falls back to
 * a default (0, null, an empty list or another method) when it is missing or the call throws. The
 * two create methods resolve a package's uid through PackageInfoHelper and fill a new WorkSource
 * through addToWorkSource or a work chain. The permission result is cached in a static field
 * guarded by the class lock.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import annotation.GuardedBy;
import annotation.NonNull;

import app.selmeria.Preconditions2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import compat.ResourceCompat;

import keep.KeepAnnotation;

import packages.PackageInfoHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Utilities for dealing with WorkSource */
@KeepAnnotation
public class WorkSourceUtil {

  /** WorkSource add method taking a uid and a tag, if the platform has it. */
  public static final Method addWithTagMethod;

  /**
   * The target class is loaded by name and the method takes an int and a String. It stays null
   * unless PlatformCheck.supportsWorkChain holds and the lookup succeeds, and it is used only
   * together with getWorkChainMethod.
   */
  public static final Method addWorkChainNodeMethod;

  /** WorkSource add method taking only a uid. */
  public static final Method addMethod;

  /**
   * createWorkSourceWithTag adds this uid as the last chain node and skips the package node when
   * the package has the same uid.
   */
  public static final int callingUid;

  /**
   * Takes an index and is looked up only where tags are supported; getNameAt returns null while it
   * is null.
   */
  public static final Method getNameMethod;

  /**
   * Takes an index; getUidAt returns 0 while it is null.
   */
  public static final Method getUidMethod;

  /**
   * Takes no argument; its result is the target on which addWorkChainNodeMethod is invoked.
   */
  public static final Method getWorkChainMethod;

  /**
   * Takes no argument and is made accessible; while it is null, isEmpty decides by size instead.
   */
  public static final Method isEmptyMethod;

  /** WorkSource size method. */
  public static final Method sizeMethod;

  /** Cached result of the permission check. */
  @GuardedBy("WorkSourceUtil.class")
  public static Boolean permissionCache = null;

  static {
    // Each lookup writes a local first, so the static final field is assigned exactly once even
    // when getMethod throws.
    Method tmpAddMethod = null;

    try {
      tmpAddMethod =
          WorkSource.class.getMethod(
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{"),
              int.class);
    } catch (Exception e) {
      // ignore
    }
    addMethod = tmpAddMethod;

    Method tmpAddWithTagMethod = null;

    // The tagged variant is looked up only where PlatformCheck.supportsWorkSourceTag holds;
    // elsewhere it stays null and addToWorkSource uses the uid-only addMethod.
    if (PlatformCheck.supportsWorkSourceTag()) {
      try {
        tmpAddWithTagMethod =
            WorkSource.class.getMethod(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{"),
                int.class,
                String.class);
      } catch (Exception e) {
        // ignore
      }
    }
    addWithTagMethod = tmpAddWithTagMethod;

    Method tmpSizeMethod = null;

    try {
      tmpSizeMethod =
          WorkSource.class.getMethod(
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z"));
    } catch (Exception e) {
      // ignore
    }

    sizeMethod = tmpSizeMethod;

    Method tmpGetUidMethod = null;

    try {
      tmpGetUidMethod =
          WorkSource.class.getMethod(
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~y"),
              int.class);
    } catch (Exception e) {
      // ignore
    }
    getUidMethod = tmpGetUidMethod;

    Method tmpGetName = null;

    if (PlatformCheck.supportsWorkSourceTag()) {
      try {
        tmpGetName =
            WorkSource.class.getMethod(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x"),
                int.class);
      } catch (Exception e) {
        // ignore
      }
    }
    getNameMethod = tmpGetName;

    Method tmpGetWorkChain = null;

    // A failed work-chain lookup is logged, whereas the earlier lookups swallow their exceptions
    // silently.
    if (PlatformCheck.supportsWorkChain()) {
      try {
        tmpGetWorkChain =
            WorkSource.class.getMethod(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~"));
      } catch (Exception e) {
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}"),
            e);
      }
    }
    getWorkChainMethod = tmpGetWorkChain;

    Method tmpAddWorkChainNode = null;

    if (PlatformCheck.supportsWorkChain()) {
      try {
        tmpAddWorkChainNode =
            Class
                .forName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|"))
                .getMethod(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~s"),
                    int.class,
                    String.class);
      } catch (Exception e) {
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~r"),
            e);
      }
    }
    addWorkChainNodeMethod = tmpAddWorkChainNode;

    Method tmpIsEmptyMethod = null;

    if (PlatformCheck.supportsWorkChain()) {
      try {
        tmpIsEmptyMethod =
            WorkSource.class.getMethod(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{"));
        // a failing setAccessible keeps the method that was found
        tmpIsEmptyMethod.setAccessible(true);
      } catch (Exception e) {
        // ignore
      }
    }
    isEmptyMethod = tmpIsEmptyMethod;

    // Read once at class load, because every chain built afterwards compares against the same
    // process uid.
    callingUid = android.os.Process.myUid();

    // Resetting the cache means the first hasWorkSourcePermission call always runs the real check.
    permissionCache = null;
  }

  /**
   * The tagged add is tried first, with a fixed string substituted for a null workName; otherwise
   * the uid-only add is used. Each branch returns after its one attempt, so a tagged add that
   * throws is not retried through addMethod. If neither method was found, the workSource is left
   * unchanged.
   */
  @KeepAnnotation
  public static void addToWorkSource(
      @NonNull WorkSource workSource, int uid, @NonNull String workName) {
    if ((addWithTagMethod != null)) {
      if (workName == null) {
        workName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
      }

      try {
        addWithTagMethod.invoke(workSource, (uid), (workName));
        return;
      } catch (Exception e) {
        Log.wtf(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fz"),
            e);
        return;
      }
    }

    if ((addMethod != null)) {
      try {
        addMethod.invoke(workSource, (uid));
        return;
      } catch (Exception e) {
        Log.wtf(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fz"),
            e);
        return;
      }
    }
  }

  /**
   * Creates a WorkSource for the uid of the given package, or null if it cannot be resolved.
   *
   * @param packageName The name of the package
   */
  @KeepAnnotation
  @NonNull
  public static WorkSource createWorkSource(@NonNull Context context, @NonNull String packageName) {
    // The PackageManager is fetched here only to test it; null inputs or a missing manager return
    // null without logging.
    if ((context == null) || (context.getPackageManager() == null) || (packageName == null)) {
      return null;
    }
    final int uid;

    ApplicationInfo appInfo;
    try {
      // Flags 0 are enough because only the uid is read from the result.
      appInfo =
          PackageInfoHelper.from(context).getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // An unknown package is logged and turned into a null result instead of an exception.
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007f")
              + packageName);
      return null;
    }

    if (appInfo == null) {
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fx") + packageName);
      return null;
    }

    uid = appInfo.uid;

    // For a package that resolves to uid 10050, the new WorkSource gets (10050, packageName), so
    // the package name doubles as the tag.
    WorkSource out = new WorkSource();
    addToWorkSource(out, uid, packageName);
    return out;
  }

  /**
   * Creates a WorkSource with the specified package/tag
   *
   * @param packageName The name of the package
   * @param name The name of the work
   */
  @KeepAnnotation
  @NonNull
  public static WorkSource createWorkSourceWithTag(
      @NonNull Context context, @NonNull String packageName, @NonNull String name) {
    // All four inputs are checked together, and any failure is logged once and returns null.
    if ((context == null)
        || (context.getPackageManager() == null)
        || (name == null)
        || (packageName == null)) {
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}"));
      return null;
    }
    // The value -1 acts as a sentinel that survives only when appInfo is null, and the checks
    // below then return null.
    var uid = -1;
    {
      ApplicationInfo appInfo;
      try {
        appInfo =
            PackageInfoHelper.from(context).getApplicationInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007f")
                + packageName);
        return null;
      }

      if (appInfo == null) {
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fx") + packageName);
        // uid is still -1 at this point, so this branch always returns null.
        if ((uid < 0)) {
          return null;
        }
      } else {
        uid = appInfo.uid;
      }
    }
    if ((uid < 0)) {
      return null;
    }

    WorkSource out = new WorkSource();
    // The chain path needs both methods. Otherwise the method falls back to addToWorkSource,
    // tagging with the package name; the work name is then not recorded.
    if ((getWorkChainMethod != null) && (addWorkChainNodeMethod != null)) {
      try {
        Object workChain = getWorkChainMethod.invoke(out);

        // For a package with uid 10050 and a calling uid of 10070, the chain gets (10050,
        // packageName) and then (10070, name). When the package is this app's own uid, only the
        // caller's node is added.
        if ((uid != callingUid)) {
          addWorkChainNodeMethod.invoke(workChain, (uid), (packageName));
        }

        addWorkChainNodeMethod.invoke(workChain, (callingUid), (name));
      } catch (Exception e) {
        // A failure partway through leaves the chain partly filled, and that WorkSource is still
        // returned.
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~"),
            e);
      }
    } else {
      addToWorkSource(out, uid, packageName);
    }
    return out;
  }

  /**
   * Any exception inside the try, including a failing null check or the Integer cast, is logged
   * and yields 0, the same value as a missing method.
   */
  @KeepAnnotation
  public static int getUidAt(@NonNull WorkSource workSource, int index) {
    if (getUidMethod == null) {
      return 0;
    }

    try {
      Object result = getUidMethod.invoke(workSource, (index));
      Preconditions2.checkNotNull(result);
      return (Integer) result;
    } catch (Exception e) {
      Log.wtf(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fz"),
          e);
      return 0;
    }
  }

  /**
   * Returns null when tags are unsupported or the invoke throws; a null result from the call
   * passes straight through the cast.
   */
  @KeepAnnotation
  @NonNull
  public static String getNameAt(@NonNull WorkSource workSource, int index) {
    if (getNameMethod == null) {
      return null;
    }

    try {
      Object result = getNameMethod.invoke(workSource, (index));
      return (String) result;
    } catch (Exception e) {
      Log.wtf(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fz"),
          e);
      return null;
    }
  }

  /**
   * Walks indexes 0 to size minus 1 and keeps only names that TextChecks.isBlank rejects as not
   * blank, so the list can be shorter than size. The result is a new mutable list.
   */
  @KeepAnnotation
  @NonNull
  public static List<String> getNames(@NonNull WorkSource workSource) {
    final ArrayList<String> out = new ArrayList<>();

    // A null workSource, or a missing sizeMethod (size then returns 0), yields an empty list
    // without any reflective name calls.
    int size = workSource == null ? 0 : size(workSource);
    if (size == 0) {
      return out;
    }

    for (int i = 0, count = size; i < count; i++) {
      var item = getNameAt(workSource, i);

      if (!TextChecks.isBlank(item)) {
        Preconditions2.checkNotNull(item);
        out.add(item);
      }
    }

    return out;
  }

  /**
   * Synchronized on the class to match the GuardedBy on permissionCache. A null context returns
   * false without caching, so a later call with a context still runs the check. Once cached, the
   * stored answer is returned for any context.
   */
  @KeepAnnotation
  public static synchronized boolean hasWorkSourcePermission(@NonNull Context context) {
    Boolean cache = permissionCache;
    if ((cache != null)) {
      return cache;
    }

    if (context == null) {
      return false;
    }

    permissionCache =
        (ResourceCompat.checkSelfPermission(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|"))
            == PackageManager.PERMISSION_GRANTED);

    return permissionCache;
  }

  /** Whether the WorkSource is empty; falls back to its size when the lookup fails. */
  @KeepAnnotation
  public static boolean isEmpty(@NonNull WorkSource workSource) {
    // The reflective result is preferred. If it throws, the failure is logged and control falls
    // through to the size test; if sizeMethod is also missing, size returns 0 and the WorkSource
    // is reported empty.
    if (isEmptyMethod != null) {
      try {
        Object result = isEmptyMethod.invoke(workSource);
        Preconditions2.checkNotNull(result);
        return (Boolean) result;
      } catch (Exception e) {
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fs"),
            e);
      }
    }

    return size(workSource) == 0;
  }

  /**
   * Returns 0 when the method is missing, the call throws, or the result fails the null check or
   * cast, so callers treat every failure as empty.
   */
  @KeepAnnotation
  public static int size(@NonNull WorkSource workSource) {
    if (sizeMethod == null) {
      return 0;
    }

    try {
      Object result = sizeMethod.invoke(workSource);
      Preconditions2.checkNotNull(result);
      return (Integer) result;
    } catch (Exception e) {
      Log.wtf(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007f"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fz"),
          e);
      return 0;
    }
  }
}
