/*
 * Decides whether required APK splits are missing and reacts to the answer.
 * checkForAvailableSplits computes the answer from a manifest metadata flag and the installed
 * split names, and isDranoLio and handleDranoLio store it lazily in stateCache while holding that
 * object's lock, so callers sharing the cache compute it once. When splits are missing,
 * handleDranoLio disables the app's components through ComponentToggler, finishes every app task,
 * may launch PlayCoreMissingSplitsActivity, and exits the process. When splits are present but the
 * components were left disabled, it restores them and exits so the next start runs with them
 * enabled.
 */
package app.dranolio;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import apilevel.RequiresApi;

import app.compat.PrefixedLogger;

import com.google.android.play.core.missingsplits.PlayCoreMissingSplitsActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Detects missing splits and, if any are missing, stops the process and hands over
 * to PlayCoreMissingSplitsActivity.
 */
public final class DranoLioHandler implements SplitStateChecker {

    public static final PrefixedLogger LOG = new PrefixedLogger(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvuz")
    );

    public final Context context;
    public final Runtime runtime;
    public final ComponentToggler componentToggler;
    /**
     * Holds null until the first check, then a Boolean; it is also the lock object, so every
     * instance sharing it sees one result.
     */
    public final AtomicReference stateCache;

    public DranoLioHandler(
            Context context,
            Runtime runtime,
            ComponentToggler componentToggler,
            AtomicReference stateCache
    ) {
        this.context = context;
        this.runtime = runtime;
        this.componentToggler = componentToggler;
        this.stateCache = stateCache;
    }

    @Override
    public final boolean isDranoLio() {
        // Locking the shared reference keeps two threads from both running the check and storing
        // separate results.
        synchronized (this.stateCache) {
            if (this.stateCache.get() == null) {
                this.stateCache.set(this.checkForAvailableSplits(this.context.getPackageManager()));
            }

            boolean isDranoLio = (boolean)this.stateCache.get();
            return isDranoLio;
        }
    }

    /**
     * Checks the application's metadata flag and the installed split names.
     *
     * @param packageManager to read the application's metadata.
     *
     * @return true, if based on the analysis, splits are missing.
     */
    private boolean checkForAvailableSplits(PackageManager packageManager) {
        boolean hasEnabledFlag = false;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    this.context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            if (applicationInfo != null && applicationInfo.metaData != null) {
                // Boolean.TRUE.equals counts only a real boolean true, so an absent key, a string
                // value or a failed lookup all leave the flag false and the check reports nothing
                // missing.
                hasEnabledFlag = Boolean.TRUE.equals(
                        applicationInfo.metaData.get(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvuy")
                        )
                );
            }
        } catch (PackageManager.NameNotFoundException e) {
            LOG.warn(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu\u007f"),
                    this.context.getPackageName()
            );
        }
        // Without the flag the check ends here, so an app that does not set it never sees splits
        // as missing.
        if (!hasEnabledFlag) {
            return false;
        }

        Set availableSplits;
        try {
            PackageInfo packageInfo = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 0 /* flags */);
            availableSplits = new HashSet();
            if (packageInfo != null && packageInfo.splitNames != null) {
                Collections.addAll(availableSplits, packageInfo.splitNames);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LOG.warn(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvux"),
                    this.context.getPackageName()
            );
            // If the package info cannot be read, this empty set makes the test below report
            // missing splits.
            availableSplits = Collections.emptySet();
        }

        // Missing means no split names at all, or exactly one split carrying the name given here;
        // any other set, such as that name plus one more split, counts as complete.
        if (availableSplits.isEmpty()
                || availableSplits.size() == 1
                        && availableSplits.contains(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")
                        )
        ) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean handleDranoLio() {
        boolean isDranoLio;
        // Same lazy setup as isDranoLio, but the lock is released before the task and process work
        // below, so other callers are not held during it.
        synchronized (this.stateCache) {
            if (this.stateCache.get() == null) {
                this.stateCache.set(this.checkForAvailableSplits(this.context.getPackageManager()));
            }

            isDranoLio = (boolean)this.stateCache.get();
        }
        if (isDranoLio) {
            // Nothing more to do, if PlayCoreMissingSplitsActivity is already running.
            Iterator taskIterator = this.getAppTasks2().iterator();
            ActivityManager.AppTask task;
            String activityName;
            while (taskIterator.hasNext()) {
                task = (ActivityManager.AppTask)taskIterator.next();
                // Tasks whose info, base intent or component is null are skipped; returning true
                // here leaves an already running missing-splits screen alone and skips the exit.
                if (task.getTaskInfo() != null && task.getTaskInfo().baseIntent != null
                        && task.getTaskInfo().baseIntent.getComponent() != null) {
                    activityName = task.getTaskInfo().baseIntent.getComponent().getClassName();
                    if (PlayCoreMissingSplitsActivity.class.getName().equals(activityName)) {
                        return true;
                    }
                }
            }

            // Check whether any task was started from a real Activity.
            boolean isActivityRunning = false;
            ActivityManager.RecentTaskInfo taskInfo_;
            ComponentName activity;
            activityLoop: {
                // A fresh task list is read, and a task counts as started from an activity when
                // its base component's class descends from android.app.Activity.
                for (Iterator iterator = this.getAppTasks2().iterator(); iterator.hasNext();) {
                    task = (ActivityManager.AppTask)iterator.next();
                    taskInfo_ = task.getTaskInfo();
                    if (taskInfo_ != null && taskInfo_.baseIntent != null
                            && taskInfo_.baseIntent.getComponent() != null) {
                        activity = taskInfo_.baseIntent.getComponent();
                        activityName = activity.getClassName();

                        Class<?> activityClass;
                        try {
                            // If the class cannot be loaded, the component still counts as an
                            // activity when PackageManager can resolve it as one; if it cannot,
                            // the task is skipped.
                            activityClass = Class.forName(activityName);
                        } catch (ClassNotFoundException e) {
                            LOG.warn(
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu~"),
                                    activityName
                            );
                            ActivityInfo info = null;
                            try {
                                info = this.context.getPackageManager().getActivityInfo(activity, 0 /* flags */);
                            } catch (PackageManager.NameNotFoundException exception) {
                                // An unknown component is treated as not running.
                            }
                            if (info != null) {
                                isActivityRunning = true;
                                break activityLoop;
                            }

                            continue;
                        }

                        // Walks the superclass chain until Activity is found or getSuperclass
                        // returns null past Object; for a base class FooActivity extending
                        // Activity, the second step matches.
                        while (activityClass != null) {
                            if (activityClass.equals(Activity.class)) {
                                isActivityRunning = true;
                                break activityLoop;
                            }

                            Class<?> parentClass = activityClass.getSuperclass();
                            if (parentClass == activityClass) {
                                break;
                            }

                            activityClass = parentClass;
                        }
                    }
                }
            }

            // Ensure that all our components are disabled.
            this.componentToggler.disableComponents();

            // Every app task is finished and removed, so none is left to resume once the process
            // exits.
            for (ActivityManager.AppTask task_ : (List<ActivityManager.AppTask>)this.getAppTasks2()) {
                task_.finishAndRemoveTask();
            }

            // Otherwise no task came from an activity and the process ends without showing the
            // missing-splits screen.
            if (isActivityRunning) {
                // Enable PlayCoreMissingSplitsActivity, so we can start it.
                this.context.getPackageManager().setComponentEnabledSetting(
                        new ComponentName(this.context, PlayCoreMissingSplitsActivity.class),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                );

                Intent intent = new Intent(this.context, PlayCoreMissingSplitsActivity.class);
                intent.addFlags(884998144);
                this.context.startActivity(intent);
            }

            // The process ends right after the launch request, and the components stay disabled
            // until a later start finds the splits present.
            this.runtime.exit(0);
            return true;
        } else {
            // Components that are all disabled here mean an earlier start found splits missing;
            // restoring them and exiting lets the next start use them normally.
            if (this.componentToggler.areComponentsDisabled()) {
                // Splits are present: reactivate all components and stop the process.
                this.componentToggler.enableComponents();
                this.runtime.exit(0);
            }
            return false;
        }
    }

    /**
     * ActivityManager.getAppTasks exists from API 21 on; a null list is replaced by an empty one
     * so the callers' loops need no null check.
     */
    @RequiresApi(21)
    public final List getAppTasks2() {
        ActivityManager activityManager = (ActivityManager)this.context.getSystemService(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fr{y")
        );
        List appTasks = activityManager.getAppTasks();
        return appTasks != null ? appTasks : Collections.emptyList();
    }
}
