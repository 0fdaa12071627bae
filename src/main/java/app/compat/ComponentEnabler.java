package app.compat;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {

  /**
   * Enables the given component unless it is already enabled, either explicitly or by its
   * manifest.
   */


  public static void enableComponentIfNeeded(PackageManager packageManager,
      ComponentName component, int flags) {
    // Only an explicit ENABLED state returns early. A default state says nothing yet about the
    // manifest, so it falls through to the lookup below.
    int pmState = packageManager.getComponentEnabledSetting(component);
    if (pmState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
      return;
    }
    // An explicit DISABLED state skips the manifest lookup and goes straight to enabling.
    if (pmState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
      try {
        PackageInfo packageInfo =
            packageManager.getPackageInfo(component.getPackageName(),
                PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_SERVICES);
        // Only services are requested, so the activity and provider arrays are usually null and
        // are skipped by the null check below.
        ComponentInfo[][] componentSets = {
            packageInfo.activities, packageInfo.services, packageInfo.providers
        };
        ComponentInfo result = null;
        outerloop:
        for (ComponentInfo[] componentSet : componentSets) {
          if (componentSet != null) {
            for (ComponentInfo info : componentSet) {
              if (info.name.equals(component.getClassName())) {
                result = info;
                break outerloop;
              }
            }
          }
        }
        // A component that is not found in the package info is enabled anyway.
        if (result != null) {
          if (result.isEnabled()) {
            // Enabled by its manifest; nothing to do.
            return;
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Continue anyway if this package was not found.
      }
    }
    // The component is explicitly disabled, or disabled by its manifest.
    packageManager.setComponentEnabledSetting(
        component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP);
  }
}
