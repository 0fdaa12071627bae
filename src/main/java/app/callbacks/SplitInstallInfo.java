/*
 * Reads split and module information for one package from the package manager and the app's
 * manifest meta-data. getAllSplitNames merges names from three sources, getInstallableSplitNames
 * filters out the excluded ones, and loadSplitConfig parses an XML resource named in the meta-data
 * into a ResultMapper. getInstalledModules ties these together, keeping each configured entry
 * whose required splits are all present. Each call queries the package manager again and builds
 * new sets, so results follow the package's current state.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import app.annotation.MayBeNull;
import app.compat.PrefixedLogger;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Helper class for split information. */
public final class SplitInstallInfo {

  /**
   * One logger shared by all instances.
   */
  public static final PrefixedLogger logger = new PrefixedLogger(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

  public final Context context;
  /**
   * Taken from the context by the first constructor; the second constructor lets a caller name
   * another package.
   */
  public final String packageName;

  public SplitInstallInfo(Context appContext) {
    this.context = appContext;
    this.packageName = appContext.getPackageName();
  }

  /**
   * Returns a fixed name when splitName has a given prefix; otherwise the text before the first
   * separator match, or the whole name if there is none, because split with limit 2 yields at most
   * two parts.
   */
  public static String baseName(String splitName) {
    if (splitName.startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
      return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }
    String[] steps = splitName.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 2);
    return steps[0];
  }

  public static boolean isInternalSplit(String moduleName) {
    return moduleName.startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  /**
   * True when the name has a given prefix or contains a given marker; such names are dropped by
   * getInstallableSplitNames.
   */
  public static boolean isExcludedSplit(String modName) {
    return modName.startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
        || modName.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }

  /** May return null if splits are not configured or a parsing error occurred of any kind. */
  @MayBeNull
  public final ResultMapper loadSplitConfig() {
    Bundle bundle = getMetaData();
    if (bundle == null) {
      logger.warn(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      return null;
    }
    // Bundle.getInt gives 0 for a missing key, and 0 is never a valid resource id, so both cases
    // end in the check below.
    int configResId = bundle.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    if (configResId == 0) {
      logger.warn(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      return null;
    }

    XmlResourceParser xmlParser;
    try {
      xmlParser = context.getResources().getXml(configResId);
    } catch (Resources.NotFoundException nfException) {
      logger.warn(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      return null;
    }

    // The parser returns null on failure, which is logged and passed on to the caller.
    ResultMapper config = XmlConfigParser.parseConfig(xmlParser, new SplitConfigBuilder());
    if (config == null) {
      logger.warn(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    return config;
  }

  /** Returns all split names except the excluded ones. */
  public final Set getInstallableSplitNames() {
    Set splitNames = new HashSet<>();
    for (String splitName : (Set<String>) getAllSplitNames()) {
      if (!isExcludedSplit(splitName)) {
        splitNames.add(splitName);
      }
    }
    return splitNames;
  }

  /**
   * Returns the keys of the split config whose required splits are all present. May return null
   * if the split config cannot be loaded.
   */
  @MayBeNull
  public final Set getInstalledModules() {
    ResultMapper config = loadSplitConfig();
    if (config == null) {
      return null;
    }

    Set installedModules = new HashSet<>();
    // Each of the two name calls builds its own set, so the base split is added to both separately
    // and they stay distinct: baseLanguages still holds excluded names, allLanguages does not.
    Set baseLanguages = getAllSplitNames();
    String baseSplit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    baseLanguages.add(baseSplit);
    Set allLanguages = getInstallableSplitNames();
    allLanguages.add(baseSplit);
    // Keys are resolved from the installable names only, while the check below tests each entry's
    // required splits against the fuller set; an entry needing splits a and b is kept only if both
    // are in baseLanguages.
    Map moduleNameToSplitsMapping = config.resolve(allLanguages);
    for (Map.Entry entry : (Set<Map.Entry>) moduleNameToSplitsMapping.entrySet()) {
      Collection requiredLanguages = (Collection) entry.getValue();
      if (baseLanguages.containsAll(requiredLanguages)) {
        installedModules.add(entry.getKey());
      }
    }
    return installedModules;
  }

  /** May return null if meta-data is missing or the package cannot be found. */
  @MayBeNull
  public final Bundle getMetaData() {
    PackageManager pkgManager = context.getPackageManager();
    ApplicationInfo appInfo;
    try {
      appInfo =
          pkgManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException nfException) {
      logger.warn(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      return null;
    }
    // getApplicationInfo with GET_META_DATA leaves metaData null when the manifest declares none.
    if (appInfo == null || appInfo.metaData == null) {
      logger.debug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      return null;
    }

    return appInfo.metaData;
  }

  /**
   * Collects split names from the manifest meta-data, the installed package and the split source
   * provider.
   */
  public final Set getAllSplitNames() {
    Set names = new HashSet<>();

    Bundle bundle = getMetaData();
    if (bundle != null) {
      String splits = bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      if (splits == null || splits.isEmpty()) {
        logger.debug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      } else {
        // Limit -1 keeps trailing empty parts, and the two removals that follow drop specific
        // entries from the set.
        Collections.addAll(names, splits.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), -1));
        names.remove(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        names.remove(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      }
    }

    String[] splitNames = null;
    try {
      PackageInfo packageInfo =
          context
              .getPackageManager()
              .getPackageInfo(packageName, 0);
      if (packageInfo != null) {
        // splitNames is null when the package has no splits, which the else branch below logs.
        splitNames = packageInfo.splitNames;
      }
    } catch (PackageManager.NameNotFoundException nfException) {
      logger.warn(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    if (splitNames != null) {
      logger.debug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Arrays.toString(splitNames));
      Collections.addAll(names, splitNames);
    } else {
      logger.debug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }

    // A null holder only means no further names are added.
    EntryCache splitSources = ManagerHolderRegistry.getHolder();
    if (splitSources != null) {
      names.addAll(splitSources.getEntries());
    }

    return names;
  }

  public SplitInstallInfo(Context appContext, String packageName) {
    this.context = appContext;
    this.packageName = packageName;
  }
}
