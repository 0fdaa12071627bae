/*
 * Submits split-install requests to a bound remote service and gives each caller a Task. The
 * constructor creates a ConnectionManager only when SecurityChecks.isSignatureValid passes.
 * Otherwise task stays null, and every request method returns a Task that has already failed with
 * SplitInstallException code -14. Each request method follows the same steps. It builds a
 * TaskCompletionSource through u_2.a, using the shared logger and the request arguments. It then
 * enqueues a request-specific runnable on the connection manager together with that source, and
 * returns the source's Task for the runnable to complete. Static helpers build the Bundles that
 * those runnables send.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.compat.AppContextHolder;
import compat.BinderAdapter;
import app.compat.ConnectionManager;
import app.compat.PrefixedLogger;
import app.compat.SecurityChecks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppUpdateClient {
    
    /**
     * One logger shared by all instances. It goes to the ConnectionManager and to every u_2.a
     * call, and failedTask logs through it.
     */
    public static final PrefixedLogger TASK_HANDLE =  new PrefixedLogger(StringDecoder.decode(""));
    @annotation.Internal
    @annotation.Nullable public ConnectionManager task;
   
    /**
     * Read by the request runnables through the static getPackageNameOf accessor.
     */
    public final String packageName;

    /**
     * The bind Intent handed to ConnectionManager. setPackage limits it to a single package, so it
     * can only resolve to a service inside that package.
     */
    public static final Intent VERSION_INTENT =  (new Intent(StringDecoder.decode(""))).setPackage(StringDecoder.decode(""));

    public AppUpdateClient(Context context, String packageName) {
        super();
        this.packageName = packageName;
        if (SecurityChecks.isSignatureValid(context)) {
            // Uses the application context from AppContextHolder rather than the caller's context.
            // BinderAdapter::wrap is given as the function that converts the bound binder.
            this.task = new ConnectionManager(
                    AppContextHolder.getAppContext(context),
                    TASK_HANDLE,
                    StringDecoder.decode(""),
                    VERSION_INTENT,
                    BinderAdapter::wrap,
                    null);
        }
    }

    /**
     * Builds a new Bundle on each call, holding the single int 11003 under one key, so one caller
     * changing its Bundle does not affect another caller's.
     */
    public static Bundle buildVersionBundle() {

        Bundle contactBundle = new Bundle();
        contactBundle.putInt(StringDecoder.decode(""), 11003);

        return contactBundle;
    }

    /**
     * Wraps each string in its own single-entry Bundle under the same key and keeps iteration
     * order. For example, ["a","b"] gives two Bundles, one holding "a" and one holding "b". A
     * non-String element throws ClassCastException, and an empty collection gives an empty list.
     */
    public static ArrayList toStringBundles(Collection collection) {

        ArrayList nArray =new ArrayList(collection.size());
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            String ntest = (String) iterator.next();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), ntest);
            nArray.add(bundle);
        }

        return nArray;
    }

    /**
     * Produces exactly the same result as toStringBundles.
     */
    public static ArrayList toStringBundlesCopy(Collection collection) {

        ArrayList nArray =new ArrayList(collection.size());
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            String ntest = (String) iterator.next();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), ntest);
            nArray.add(bundle);
        }

        return nArray;
    }

    /**
     * Logs code -14 and returns a Task that has already failed. Callers therefore see the failure
     * through the Task's listeners instead of a thrown exception.
     */
    public static Task failedTask() {
        TASK_HANDLE.error(StringDecoder.decode(""), -14);
        return Tasks.forException(new SplitInstallException(-14));
    }

    /**
     * Looks up one session by id. The completion source is passed into ReviewSessionTask twice and
     * also to enqueueTask, so all of them refer to the same Task that is returned.
     */
    public final Task requestInstallStatus(int i) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a( logger, StringDecoder.decode(""), i);
            task.enqueueTask(new ReviewSessionTask(this, completion, i, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Sends a list of languages through DialogRunnable; the list is also passed to u_2.a for
     * logging.
     */
    public final Task requestLanguages(List requestList) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a( logger, StringDecoder.decode(""), requestList);
            task.enqueueTask(new DialogRunnable(this, completion, requestList, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Requests installation of the listed modules through AdCreatorHost.
     */
    public final Task requestModules(List modules) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a(logger, StringDecoder.decode(""), modules);
            task.enqueueTask(new AdCreatorHost(this, completion, modules, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Sends the list through AdCreatorTask, following the same pattern as requestModules.
     */
    public final Task deleteModules(List requestList) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a(logger, StringDecoder.decode(""), requestList);
            task.enqueueTask(new AdCreatorTask(this, completion, requestList, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Despite its int-looking name, the argument is a List, passed unchanged to
     * CancelInstallsTask.
     */
    public final Task cancelInstalls(List i) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a(logger, StringDecoder.decode(""), i);
            task.enqueueTask(new CancelInstallsTask(this, completion, i, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Queries one session by id through PlayerFactory.
     */
    public final Task getSessionState(int i) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a( logger, StringDecoder.decode(""), i);
            task.enqueueTask(new PlayerFactory(this, completion, i, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Takes no arguments, so u_2.a receives only the logger and the message.
     */
    public final Task getAllSessions() {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a(logger, StringDecoder.decode(""));
            task.enqueueTask(new ReviewFlowTask(this, completion, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * The only request that carries two collections, module names and languages. Both reach
     * SignalsCallback.
     */
    public final Task deferredInstall(Collection moduleNames, Collection languages) {
        if (task == null) {
            return failedTask();
        } else {
            PrefixedLogger logger = TASK_HANDLE;
            TaskCompletionSource completion = com.google.android.play.core.appupdate.u_2.a(logger, StringDecoder.decode(""), moduleNames, languages);
            task.enqueueTask(new SignalsCallback(this, completion, moduleNames, languages, completion), completion);
            return completion.getTask();
        }
    }

    /**
     * Static accessor so the runnables in this package can log through the shared logger.
     */
    public static final PrefixedLogger getTaskHandle() {
        return TASK_HANDLE;
    }

    /**
     * Static accessor the runnables use to read the client's package name.
     */
    public static  String getPackageNameOf(AppUpdateClient client) {
        return client.packageName;
    }
}
