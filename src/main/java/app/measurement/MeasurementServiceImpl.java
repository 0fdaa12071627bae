/*
 * Serves the measurement binder interface: each call checks the caller's right to a package and
 * validates its arguments. Write calls then hand a task to the foreground thread, or to the
 * background queue for registerApp. Query calls submit work to the service manager and block on
 * its Future. Package checks bind the instance to the first package the calling uid owns and cache
 * a trusted-caller result, so both decisions carry over to every later call on the same instance.
 * handleEvent and normalizeEvent shape events before sendEvent passes them to the dispatcher.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import annotation.BinderCall;
import annotation.Internal;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.selmeria.Preconditions2;
import app.util.GooglePackageChecks;
import account.picker.PackageUtils;
import com.google.android.gms.common.GoogleSignatureVerifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MeasurementServiceImpl extends MeasurementServiceStub {
    public final AppEventDispatcher serviceHost;
    /**
     * Cached trusted-caller result: null until the first checkPackageAccess call that allows the
     * bypass, then reused for every later call whatever the calling uid.
     */
    public Boolean isTrusted;
    /**
     * First package the calling uid was shown to own; once set, non-trusted callers are refused
     * any other package name.
     */
    public String callerPackage;

    /**
     * The packageName argument is not stored; callerPackage starts unset and is bound later by
     * checkPackageAccess.
     */
    public MeasurementServiceImpl(AppEventDispatcher baseservice, String packageName) {
        super();
        Preconditions2.checkNotNull(baseservice);
        serviceHost = baseservice;
        callerPackage = null;
    }

    @Override
    @BinderCall
    public final void addConditionalUserProperty(zzac finalzzac) {
        Preconditions2.checkNotNull(finalzzac);
        Preconditions2.checkNotNull(finalzzac.c);
        Preconditions2.checkNotEmpty(finalzzac.a);
        checkPackageAccess(finalzzac.a, true);
        zzac zzac1 = new zzac(finalzzac);
        runOnExecutor(new EventUploadTask(this, zzac1));
    }

    /**
     * Every event sent, whether original, replaced or extra, goes through here, with the database
     * version checked before processing.
     */
    public final void sendEvent(zzau event, zzq request) {
        serviceHost.checkDatabaseVersion();
        serviceHost.processEvent(event, request);
    }

    @Override
    @BinderCall
    public final List getUserProperties(zzq request, boolean includeInternal) {
        checkAppPermissions(request, false);
        String packageName = request.a;
        Preconditions2.checkNotNull(packageName);
        Future future = serviceHost.getServiceManager().submit(new CallableQuery(this, packageName));
        try {
            List propertyList = (List)future.get();
            ArrayList results = new ArrayList(propertyList.size());
            for(ConditionalProperty conditionalProperty : (List<ConditionalProperty>) propertyList) {
                if(!includeInternal && MeasurementUtils.hasExtendedPrefix(conditionalProperty.name)) {
                    continue;
                }
                results.add(new zzlk(conditionalProperty));
            }
            return results;
        }
        catch(InterruptedException | ExecutionException exception) {
            LogWriter logger = serviceHost.getLogger().getErrorLogger();
            Object origin = Logger.wrapSensitive(request.a);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz|"), origin, exception);
            return null;
        }
    }


    @Override
    @BinderCall
    public final byte[] getEventBytes(final zzau event, final String packageName) {
        Preconditions2.checkNotEmpty(packageName);
        Preconditions2.checkNotNull(event);
        checkPackageAccess(packageName, true);
        LogWriter logger = serviceHost.getLogger().getDebugLogger();
        String eventName = serviceHost.getLogger2().sanitizeUserProperty(event.a);
        logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz}"), eventName);
        long l0 = serviceHost.getClock().nanoTime() / 1000000L;
        Future future = serviceHost.getServiceManager().submitImmediate(new BundleUploadTask2(this, event, packageName));
        try {
            byte[] by = (byte[])future.get();
            if(by == null) {
                serviceHost.getLogger().getErrorLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz~"), Logger.wrapSensitive(packageName));
                by = new byte[0];
            }
            long l1 = serviceHost.getClock().nanoTime() / 1000000L;
            serviceHost.getLogger().getDebugLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz\u007f"),
                            serviceHost.getLogger2().sanitizeUserProperty(event.a), by.length, l1 - l0);
            return by;
        }
        catch(InterruptedException | ExecutionException exception) {
            LogWriter logwriter = serviceHost.getLogger().getErrorLogger();
            Object obj = Logger.wrapSensitive(packageName);
            String s = serviceHost.getLogger2().sanitizeUserProperty(event.a);
            logwriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xzx"), obj, s, exception);
            return null;
        }
    }

    @Override
    @BinderCall
    public final void setUserProperty(final zzlk property, final zzq request) {
        Preconditions2.checkNotNull(property);
        checkAppPermissions(request, false);
        runOnExecutor(new SetUserPropertyTask(this, property, request));
    }

    @Override
    @BinderCall
    public final void resetAppData(zzq request) {
        checkAppPermissions(request, false);
        runOnExecutor(new ClearAppTask(this, request));
    }

    @Override
    @BinderCall
    public final List getConditionalUserProperties(String s, String s1, zzq request) {
        checkAppPermissions(request, false);
        String packageName = request.a;
        Preconditions2.checkNotNull(packageName);
        Future futureresult = serviceHost.getServiceManager().submit(new AppInstanceIdQuery(this, packageName, s, s1));
        try {
            return (List)futureresult.get();
        }
        catch(InterruptedException | ExecutionException exception) {
            serviceHost.getLogger().getErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xzy"), exception);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderCall
    public final void logEvent(final zzau event, final String pakageName, String s) {
        Preconditions2.checkNotNull(event);
        Preconditions2.checkNotEmpty(pakageName);
        checkPackageAccess(pakageName, true);
        runOnExecutor(new LogEventTask(this, event, pakageName));
    }

    @Internal
    public final zzau normalizeEvent(zzau data, zzq request) {
        String event = data.a;
        if(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p").equals(event)) {
            zzas params = data.b;
            if(params != null && params.j3() != 0) {
                String value = data.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy"));
                if(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xzz").equals(value)
                        || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz{").equals(value)) {
                    LogWriter logger = serviceHost.getLogger().getWarnLogger();
                    String description = data.toString();
                    logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xzt"), description);
                    return new zzau(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rp~"), data.b, data.c, data.F);
                }
            }
        }
        return data;
    }

    /**
     * With no stored config for the package, or no cached entry (an empty name counts as none),
     * the event is sent unchanged. Otherwise the config evaluates it under its
     * AlphabetMapper.encode name, falling back to the raw name. When accepted, zzg() decides
     * whether the config's replacement event goes in place of the original, and zzf() adds each
     * extra event from the config's list after the main one, in list order.
     */
    public final void handleEvent(final zzau event, final zzq request) {
        if(!serviceHost.getAppSettings().hasConfig(request.a)) {
            sendEvent(event, request);
        } else {
            serviceHost.getLogger().getVerboseLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xzu"), request.a);
            final AppConfigStore app_config_store = serviceHost.getAppSettings();
            String pkg = request.a;
            zzc config = (zzc)((TextUtils.isEmpty(pkg)) ? null : app_config_store.configCache.get(pkg));
            if(config == null) {
                serviceHost.getLogger().getVerboseLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{x"), request.a);
                sendEvent(event, request);
            } else {
                boolean accepted;
                try {
                    Map measurement_map = serviceHost.getMeasurementUtils().bundleToMap(event.b.l3(), true);
                    String encoded = AlphabetMapper.encode(event.a);
                    if(encoded == null) {
                        encoded = event.a;
                    }
                    accepted = config.zze(new zzaa(encoded, event.F, measurement_map));
                }
                catch(final zzd ex) {
                    serviceHost.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{~"), request.b, event.a);
                    accepted = false;
                }
                // A rejected or unevaluable event is sent unchanged.
                if(!accepted) {
                    serviceHost.getLogger().getVerboseLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{\u007f"), event.a);
                    sendEvent(event, request);
                    return;
                }
                if(config.zzg()) {
                    serviceHost.getLogger().getVerboseLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{|"), event.a);
                    sendEvent(serviceHost.getMeasurementUtils().toEvent(config.zza().zzb()), request);
                } else {
                    sendEvent(event, request);
                }
                if(config.zzf()) {
                    for(final zzaa entry : (List<zzaa>) config.zza().zzc()) {
                        serviceHost.getLogger().getVerboseLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{}"), entry.zzd());
                        sendEvent(serviceHost.getMeasurementUtils().toEvent(entry), request);
                    }
                }
            }
        }
    }

    @Override
    @BinderCall
    public final void setDefaultEventParameters(final Bundle bundle, final zzq request) {
        // Validation runs on the binder thread, but the row write runs on the foreground thread,
        // where the database asserts it is.
        checkAppPermissions(request, false);
        final String app = request.a;
        Preconditions2.checkNotNull(app);
        runOnExecutor(() -> {
            final MeasurementDatabase db = serviceHost.getDatabase();
            db.assertOnForegroundThread();
            db.assertStarted();
            // The bundle is wrapped in an event-parameter record with both timestamps 0 so that
            // buildParams can serialize it; the serialized bytes, not the Bundle, are stored.
            final EventParams2 value = new EventParams2(db.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), app,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{y"), 0L, 0L, bundle);
            final byte[] value_e0 = db.service.getMeasurementUtils().buildParams(value).zzbx();
            db.context.getLogger().getVerboseLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{z"),
                            db.context.getUploadHelper().sanitizeUserProperty(app), value_e0.length);
            final ContentValues cv = new ContentValues();
            cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), app);
            cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{{"), value_e0);
            try {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
                // unique key is replaced; -1 means the insert failed without throwing.
                if(db.getWritableDb().insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsv"),
                        null, cv, 5) == -1L) {
                    db.context.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{t"), Logger.wrapSensitive(app));
                }
            } catch(final SQLiteException e) {
                db.context.getLogger().getErrorLogger()
                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~x{u"), Logger.wrapSensitive(app), e);
            }
        });
    }

    @Override
    @BinderCall
    public final List getFilteredUserProperties(String s, String query, String s2, boolean flag) {
        checkPackageAccess(s, true);
        Future future = serviceHost.getServiceManager().submit(new AppInstanceIdCallable(this, s, query, s2));
        try {
            List list = (List)future.get();
            ArrayList arraylist = new ArrayList(list.size());
            for(ConditionalProperty conditionalProperty : (List<ConditionalProperty>) list) {
                if(!flag && MeasurementUtils.hasExtendedPrefix(conditionalProperty.name)) {
                    continue;
                }
                arraylist.add(new zzlk(conditionalProperty));
            }
            return arraylist;
        }
        catch(InterruptedException | ExecutionException exception) {
            LogWriter logwriter = serviceHost.getLogger().getErrorLogger();
            Object obj = Logger.wrapSensitive(s);
            logwriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fr|"), obj, exception);
            return Collections.emptyList();
        }
    }

    @Internal
    public final void runOnExecutor(final Runnable task) {
        Preconditions2.checkNotNull(task);
        if(serviceHost.getServiceManager().isOnForegroundThread()) {
            task.run();
            return;
        }
        serviceHost.getServiceManager().postForeground(task);
    }

    @BinderCall
    public final void checkAppPermissions(zzq request, boolean flag) {
        Preconditions2.checkNotNull(request);
        Preconditions2.checkNotEmpty(request.a);
        checkPackageAccess(request.a, false);
        serviceHost.getNetworkHelper().isValidNameAndOrigin(request.b, request.S);
    }

    @Override
    @BinderCall
    public final void registerApp(zzq request) {
        Preconditions2.checkNotEmpty(request.a);
        Preconditions2.checkNotNull(request.X);
        final Runnable task = new RegisterAppTask(this, request);
        Preconditions2.checkNotNull(task);
        if(serviceHost.getServiceManager().isOnForegroundThread()) {
            task.run();
            return;
        }
        serviceHost.getServiceManager().postBackground(task);
    }

    @BinderCall
    public final void checkPackageAccess(String pkg, boolean flag) {
        if(TextUtils.isEmpty(pkg)) {
            LogWriter logger = serviceHost.getLogger().getErrorLogger();
            String msg = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fr\u007f");
            logger.log(msg);
            throw new SecurityException(msg);
        }
        try {
            if(flag) {
                if(isTrusted == null) {
                    isTrusted = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f").equals(callerPackage)
                            || GooglePackageChecks.isTrustedPackageForUid(serviceHost.getContext(), Binder.getCallingUid())
                            || GoogleSignatureVerifier.getInstance(serviceHost.getContext()).isUidGoogleSigned(Binder.getCallingUid());
                }
                if(isTrusted) {
                    return;
                }
            }
            // Binding happens once; if the uid does not own pkg, callerPackage stays null and the
            // comparison below throws.
            if(callerPackage == null && PackageUtils.uidHasPackage(serviceHost.getContext(), Binder.getCallingUid(), pkg)) {
                callerPackage = pkg;
            }
            if(!pkg.equals(callerPackage)) {
                String formatstring = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fr}");
                throw new SecurityException(String.format(formatstring, pkg));
            }
        }
        catch(SecurityException exception) {
            LogWriter logger = serviceHost.getLogger().getErrorLogger();
            Object callerpackage = Logger.wrapSensitive(pkg);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fr~"), callerpackage);
            throw exception;
        }
    }

    @Override
    @BinderCall
    public final List queryUserProperties(String s, String s1, boolean flag, zzq zzq1) {
        checkAppPermissions(zzq1, false);
        String s2 = zzq1.a;
        Preconditions2.checkNotNull(s2);
        Future future = serviceHost.getServiceManager().submit(new QueryCallable(this, s2, s, s1));
        try {
            List list = (List)future.get();
            ArrayList arraylist = new ArrayList(list.size());
            for(ConditionalProperty conditionalProperty : (List<ConditionalProperty>) list) {
                if(!flag && MeasurementUtils.hasExtendedPrefix(conditionalProperty.name)) {
                    continue;
                }
                arraylist.add(new zzlk(conditionalProperty));
            }
            return arraylist;
        }
        catch(InterruptedException | ExecutionException exception) {
            LogWriter logwriter1 = serviceHost.getLogger().getErrorLogger();
            Object obj1 = Logger.wrapSensitive(zzq1.a);
            logwriter1.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007frx"), obj1, exception);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderCall
    public final String getAppInstanceId(zzq request) {
        // No executor hop happens here; the id is fetched on the binder thread right after the
        // access check.
        checkAppPermissions(request, false);
        return serviceHost.fetchAppInstanceId(request);
    }

    @Override
    @BinderCall
    public final void startSession(zzq request) {
        checkAppPermissions(request, false);
        runOnExecutor(new ResetAndUploadTask(this, request));
    }

    @Override
    @BinderCall
    public final void endSession(zzq request) {
        Preconditions2.checkNotEmpty(request.a);
        checkPackageAccess(request.a, false);
        runOnExecutor(new ServiceCallTask3(this, request));
    }

    @Override
    @BinderCall
    public final void performEvent(final zzau event, final zzq request) {
        Preconditions2.checkNotNull(event);
        checkAppPermissions(request, false);
        runOnExecutor(new PerformEventTask(this, event, request));
    }

    @Override
    @BinderCall
    public final List queryConditionalUserProperties(String s, String s1, String s2) {
        checkPackageAccess(s, true);
        Future future = serviceHost.getServiceManager().submit(new QueryTask(this, s, s1, s2));
        try {
            return (List)future.get();
        }
        catch(InterruptedException | ExecutionException exception) {
            serviceHost.getLogger().getErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fry"), exception);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderCall
    public final void logTimedEvent(final long timestamp, final String pkg, final String name, final String callback_registry) {
        runOnExecutor(new CallbackTask(this, name, callback_registry, pkg, timestamp));
    }

    @Override
    @BinderCall
    public final void removeConditionalUserProperty(final zzac property, final zzq request) {
        // The copy's package field is overwritten with the checked request.a, so the task acts on
        // the caller's own package whatever the property named; the argument object itself is left
        // unchanged.
        Preconditions2.checkNotNull(property);
        Preconditions2.checkNotNull(property.c);
        checkAppPermissions(request, false);
        final zzac copy = new zzac(property);
        copy.a = request.a;
        runOnExecutor(new ConditionalUploadTask(this, copy, request));
    }

    public static AppEventDispatcher getServiceHost(MeasurementServiceImpl service) {
        return service.serviceHost;
    }
}
