/*
 * Switches this app's own content providers, broadcast receivers and services on or off as a group
 * through PackageManager. getComponents reads them all, including ones already disabled, and
 * setComponentsState writes one state to each; the enable, disable and check methods are built on
 * that pair. Nothing is cached between calls: the list and each component's setting are read again
 * every time, so results reflect what earlier calls wrote.
 */
package app.dranolio;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.compat.PrefixedLogger;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ComponentToggler {

    public static final PrefixedLogger LOG = new PrefixedLogger(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu}")
    );

    public final Context context;
    public final PackageManager packageManager;

    public ComponentToggler(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    /**
     * COMPONENT_ENABLED_STATE_DEFAULT hands the decision back to each component's manifest enabled
     * attribute instead of forcing every component on.
     */
    public final void enableComponents() {
        LOG.info(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvus")
        );

        List<ComponentInfo> components = this.getComponents();
        this.setComponentsState(components, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
    }

    /**
     * The disabled state is stored by PackageManager, so it lasts beyond this process until
     * enableComponents restores it.
     */
    public final void disableComponents() {

        LOG.info(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu|")
        );

        List<ComponentInfo> components = this.getComponents();
        this.setComponentsState(components, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    /**
     * Returns true only if every component reports COMPONENT_ENABLED_STATE_DISABLED; the first one
     * in any other state, DEFAULT included, ends the loop with false. An empty list, which is also
     * what getComponents gives when the package lookup fails, yields true.
     */
    public final boolean areComponentsDisabled() {

        Iterator components = this.getComponents().iterator();
        ComponentInfo component;
        ComponentName componentName;

        do {
            if (!components.hasNext()) {
                LOG.debug(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|{")
                );
                return true;
            }

            component = (ComponentInfo)components.next();
            componentName = new ComponentName(component.packageName, component.name);
        } while(this.packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);

        LOG.debug(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvur")
        );
        return false;
    }

    /**
     * Activities are not requested, so they are never toggled here. GET_DISABLED_COMPONENTS is
     * needed so that components disabled by an earlier call still appear and can be restored. The
     * result lists providers, then receivers, then services, and any null array is skipped.
     */
    public final List getComponents() {
        try {
            ArrayList components = new ArrayList();
            PackageInfo packageInfo = this.packageManager.getPackageInfo(
                    this.context.getPackageName(),
                    PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES |
                            PackageManager.GET_PROVIDERS | PackageManager.GET_DISABLED_COMPONENTS
            );

            if (packageInfo.providers != null) {
                Collections.addAll(components, packageInfo.providers);
            }
            if (packageInfo.receivers != null) {
                Collections.addAll(components, packageInfo.receivers);
            }
            if (packageInfo.services != null) {
                Collections.addAll(components, packageInfo.services);
            }
            return components;

        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package gives an empty list, so callers then change
            // nothing.
            LOG.warn(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|z"),
                    e
            );
            return Collections.emptyList();
        }
    }

    public final void setComponentsState(List components, int state) {

        ComponentInfo component;
        ComponentName componentName;
        Iterator iterator = components.iterator();

        while(iterator.hasNext()) {
            component = (ComponentInfo)iterator.next();
            componentName = new ComponentName(component.packageName, component.name);
            // DONT_KILL_APP stops the system from killing this process on each change, so the loop
            // can reach every component.
            packageManager.setComponentEnabledSetting(componentName, state,
                PackageManager.DONT_KILL_APP);
        }
    }

}
