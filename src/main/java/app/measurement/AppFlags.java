/*
 * Reads measurement configuration flags from two sources: the app's manifest metadata Bundle, and
 * a replaceable StringResolver held in logSink. The typed getters ask the resolver for a flag
 * name, passing the FlagConfig's default, and parse the answer. They hand the parsed value to
 * FlagConfig.apply and return what it produces; when the name is null or the answer is empty or
 * unparsable, they hand it null instead. The metadata readers all go through getMetaDataBundle and
 * treat a missing bundle or key as unset. cachedFlag and mainProcess are computed on first use and
 * then kept.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import app.annotation.Experimental;
import app.annotation.Internal;
import app.annotation.Size;
import app.concurrency.Note;
import app.selmeria.Preconditions2;
import packages.PackageInfoHelper;
import app.util.ProcessNames;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

public final class AppFlags extends BaseComponent {

    /**
     * Null until isEnabled first runs. After that it holds the metadata value, or false when the
     * key was absent, and the manifest is not read for it again.
     */
    public Boolean cachedFlag;
    /**
     * Null until isMainProcess computes it; it is written only inside the block synchronized on
     * this object.
     */
    public Boolean mainProcess;

    /**
     * Every resolve call in the typed getters and the equality checks reads this field, so
     * replacing it through setLogSink changes their results from the next call on.
     */
    public StringResolver logSink = NoOpStringResolver.INSTANCE;

    public AppFlags(MeasurementCore measurementCore) {
        super(measurementCore);
    }

    /**
     * True only when the metadata key is present and set to true. An absent key or an unreadable
     * metadata bundle gives false. The getHelper result is discarded.
     */
    public final boolean isFlagEnabled() {
        context.getHelper();
        Boolean metaData = this.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        return metaData != null && metaData.booleanValue();
    }

    /**
     * True only when the resolver's answer for the parameter, given a hidden default, equals a
     * hidden constant; isEmptyValue makes the same check.
     */
    public final boolean isEmptyConfig(String param) {
        String resolved = logSink.resolve(param, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(resolved);
    }

    @Experimental
    public final boolean isEnabled() {
        // The assignment sits inside the condition, so the metadata lookup runs only while the
        // cache is null. An absent key is stored as false, so it is not looked up again.
        if (this.cachedFlag == null && ((this.cachedFlag = this.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) == null)) {
            Boolean bl = false;
            this.cachedFlag = bl;
        }
        // False only when the flag is false and the context is debuggable; a non-debuggable
        // context always gets true, whatever the flag holds.
        return this.cachedFlag != false || !this.context.isDebuggable();
    }

    @Note(value="this.isMainProcess")
    public final boolean isMainProcess() {
        if (this.mainProcess == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from both computing and writing the value.
            synchronized (this) {
                if (this.mainProcess == null) {
                    ApplicationInfo applicationInfo = this.context.getContext().getApplicationInfo();
                    String currentProcess = ProcessNames.currentProcessName();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        // A null processName gives false, and that false is cached like any other
                        // result.
                        Boolean isMain = processName != null && processName.equals(currentProcess);
                        this.mainProcess = isMain;
                    }
                    // Reached only when getApplicationInfo returned null. The error is logged just
                    // once, because the cached true stops later calls from getting here.
                    if (this.mainProcess == null) {
                        // Without application info, assume the main process.
                        this.mainProcess = true;
                        this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    }
                }
            }
        }
        return this.mainProcess;
    }

    @Experimental
    public final double getDoubleFlag(String str, FlagConfig flagConfig) {
        // A null name never reaches the resolver; the config alone supplies the value through
        // apply(null).
        if (str == null) {
            return (Double) flagConfig.apply(null);
        }
        String resolved = logSink.resolve(str, flagConfig.getDefault());
        // An empty answer here, and an unparsable one in the catch below, both fall back to
        // apply(null), so a bad flag string never throws. For example, "1.5" passes 1.5 to apply
        // and "abc" passes null.
        if (TextUtils.isEmpty((CharSequence)resolved)) {
            return (Double)flagConfig.apply(null);
        }
        try {
            Double parsed = Double.parseDouble(resolved);
            return (Double)flagConfig.apply(parsed);
        }
        catch (NumberFormatException e) {
            return (Double)flagConfig.apply(null);
        }
    }

    public final int getMaxBundleSize(@Size(min=1L) String str) {
        // Clamped to 500..2000: a flag value of 3000 returns 2000, and 100 returns 500.
        return getClampedIntFlag(str, FlagRegistry.listLimit, 500, 2000);
    }

    public final int getBatchSize() {
        MeasurementUtils networkHelper = context.getNetworkHelper();
        // The network helper's check against the given threshold decides the size: 100 when it
        // passes, 25 otherwise.
        boolean supported = networkHelper.isWithinApiLimit(201500000, true);
        return supported ? 100 : 25;
    }

    public final int getMinBatchSize(@Size(min=1L) String str) {
        // Clamped to 25..100, so a flag value of 0 returns 25.
        return getClampedIntFlag(str, FlagRegistry.pageSizeSmall, 25, 100);
    }

    @Experimental
    public final int getIntFlag(String str,
                         FlagConfig flagConfig) {
        if (str == null) {
            return (Integer) flagConfig.apply(null);
        }
        String resolved = this.logSink.resolve(str, flagConfig.getDefault());
        if (TextUtils.isEmpty(resolved)) {
            return (Integer) flagConfig.apply(null);
        }
        try {
            // Integer.parseInt rejects decimals and values beyond the int range, such as
            // "3000000000"; both land in the catch and use apply(null).
            Integer integer = Integer.parseInt(resolved);
            return (Integer) flagConfig.apply(integer);
        } catch (NumberFormatException e) {
            return (Integer) flagConfig.apply(null);
        }
    }

    @Experimental
    public final int getClampedIntFlag(String str, FlagConfig flagConfig, int min, int max) {
        // The upper bound is applied first, then the lower. With max 2000 and min 500, a value of
        // 3000 becomes min(3000, 2000) = 2000, then max(2000, 500) = 2000. If min exceeded max,
        // the result would always be min.
        return Math.max(Math.min(this.getIntFlag(str, flagConfig), max), min);
    }

    @Experimental
    public final long getLongFlag(String str, FlagConfig flagConfig) {
        if (str == null) {
            return (Long)flagConfig.apply(null);
        }
        String resolved = logSink.resolve(str, flagConfig.getDefault());
        if (TextUtils.isEmpty((CharSequence)resolved)) {
            return (Long)flagConfig.apply(null);
        }
        try {
            Long l = Long.parseLong(resolved);
            return (Long)flagConfig.apply(l);
        }
        catch (NumberFormatException e) {
            return (Long)flagConfig.apply(null);
        }
    }

    public final long getFixedLong() {
        context.getHelper();
        return 79000L;
    }

    /**
     * Both static getters read registry flags directly and bypass the resolver, so setLogSink does
     * not change their results.
     */
    public static final long getMonthlyTtl() {
        return (Long)FlagRegistry.monthlyTtl.apply(null);
    }

    public static final long getDayRefresh() {
        return (Long)FlagRegistry.dayRefresh.apply(null);
    }

    @Internal
    public final Bundle getMetaDataBundle() {
        try {
            // Each failure path logs and returns null rather than throwing: no PackageManager, no
            // ApplicationInfo, or a package name the manager cannot find. Callers read null as no
            // metadata.
            PackageManager packageManager = this.context.getContext().getPackageManager();
            if (packageManager == null) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                return null;
            }
            packages.PackageInfoHolder packageInfoHelper = PackageInfoHelper.forContext(this.context.getContext());
            // 128 equals PackageManager.GET_META_DATA, the flag that asks for the metaData bundle
            // returned below.
            ApplicationInfo applicationInfo = packageInfoHelper.getApplicationInfo(this.context.getContext().getPackageName(), 128);
            if (applicationInfo == null) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                return null;
            }
            return applicationInfo.metaData;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), nameNotFoundException);
            return null;
        }
    }

    @Internal
    public final Boolean getBooleanMetaData(@Size(min=1L) String str) {
        // A hidden key can be empty at run time; it names no manifest entry and reads as unset.
        Preconditions2.checkNotNull(str);
        Bundle bundle = this.getMetaDataBundle();
        if (bundle == null) {
            LogHelper.log(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            return null;
        }
        // Checking the key first lets callers tell an absent entry (null) from an explicit false.
        // bundle.getBoolean alone would merge the two, since it returns false for a missing key.
        if (!bundle.containsKey(str)) {
            return null;
        }
        return bundle.getBoolean(str);
    }

    public final boolean isNotDisabled() {
        Boolean metaData = this.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        // Only an explicit false in the manifest turns this off; an absent key or missing metadata
        // counts as enabled.
        if (metaData == null || metaData.booleanValue()) {
            return true;
        }
        return false;
    }

    public final boolean isNotOptedOut() {
        Boolean metaData = this.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        // Same rule as isNotDisabled, applied to a different hidden key: true unless the entry is
        // present and false.
        if (metaData == null || metaData.booleanValue()) {
            return true;
        }
        return false;
    }

    public final String getDefaultStringValue() {
        context.getHelper();
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    public final String getReflectedValueA() {
        // getReflectedValueA and getReflectedValueB differ only in the hidden key and default they
        // pass to reflectStringCall.
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return reflectStringCall(key, defaultValue);
    }

    public final String getReflectedValueB() {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return reflectStringCall(key, defaultValue);
    }

    // Looks the key up through a reflected static method; the second argument is not
    // forwarded, the built-in fallback is passed and returned on any failure instead.
    public final String reflectStringCall(String key, String defaultValue) {
        String fallback = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        try {
            Class<?> targetClass = Class.forName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            // The method is looked up by a hidden name with two String parameters and invoked with
            // a null receiver, so it must be static. Exceptions other than the four caught below,
            // such as a ClassCastException from the cast, reach the caller.
            String result = (String) targetClass.getMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), String.class, String.class)
                    .invoke(null, key, fallback);
            Preconditions2.validate(result);
            return result;
        }
        catch (ClassNotFoundException classNotFoundException) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), classNotFoundException);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), noSuchMethodException);
        }
        catch (IllegalAccessException illegalAccessException) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), illegalAccessException);
        }
        catch (InvocationTargetException invocationTargetException) {
            // InvocationTargetException wraps whatever the reflected method itself throws, so
            // failures inside the call also end in the fallback.
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), invocationTargetException);
        }
        return fallback;
    }

    @Experimental
    public final String getStringFlag(String str, FlagConfig flagConfig) {
        if (str == null) {
            return (String)flagConfig.apply(null);
        }
        // Unlike the numeric getters, there is no empty check here: whatever the resolver returns,
        // an empty string included, goes straight to apply.
        String resolved = this.logSink.resolve(str, flagConfig.getDefault());
        return (String) flagConfig.apply(resolved);
    }

    // The parameter is not used; the metadata key is fixed.
    @Internal
    public final List getStringListFlag(@Size(min=1L) String str) {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Preconditions2.checkNotNull(key);
        Bundle bundle = this.getMetaDataBundle();
        Integer resourceId;
        if (bundle == null) {
            LogHelper.log(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            resourceId = null;
        } else if (bundle.containsKey(key)) {
            // The containsKey check matters because getInt returns 0 for a missing key, which
            // would otherwise be used as a resource id.
            resourceId = bundle.getInt(key);
        } else {
            resourceId = null;
        }
        if (resourceId != null) {
            try {
                // The metadata value is taken as the id of a string-array resource. An id that
                // does not exist throws Resources.NotFoundException, which is logged and gives
                // null. Arrays.asList returns a fixed-size list backed by the array.
                String[] stringArray = this.context.getContext().getResources().getStringArray(resourceId);
                if (stringArray == null) {
                    return null;
                }
                return Arrays.asList(stringArray);
            }
            catch (Resources.NotFoundException notFoundException) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), notFoundException);
                return null;
            }
        }
        return null;
    }

    @Experimental
    public final boolean getBooleanFlag(String str, FlagConfig flagConfig) {
        if (str == null) {
            return (Boolean)flagConfig.apply(null);
        }
        String resolved = logSink.resolve(str, flagConfig.getDefault());
        if (TextUtils.isEmpty((CharSequence)resolved)) {
            return (Boolean)flagConfig.apply(null);
        }
        String expected = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // This is an exact, case-sensitive comparison with a hidden constant, so any other
        // non-empty answer becomes false before apply sees it, rather than the config's default.
        boolean matches = expected.equals(resolved);
        Boolean boxed = matches;
        return (Boolean)flagConfig.apply(boxed);
    }

    public final boolean isEmptyValue(String str) {
        String resolved = this.logSink.resolve(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(resolved);
    }

    /**
     * The argument is stored as given and takes effect for every resolve call made after this
     * returns.
     */
    public final void setLogSink(final StringResolver aStringResolver) {
        this.logSink = aStringResolver;
    }
}
