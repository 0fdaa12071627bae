/*
 * Gathers the app's identity once and packs it, together with consent, flag and preference state,
 * into a single request object. onShutdown reads the package name, installer, version and label
 * from the PackageManager, resolves the two app-id fields from resources, checks a whitelist flag
 * and records a Play check into the public fields. createRequest then reads those fields through
 * getters that call checkInitialized first. It also computes and caches a signature hash, and adds
 * a reflection lookup, a random id and the target SDK. generateRandomId and createRequest share
 * randomId and randomIdTime, and updateAppIdIfChanged sets cloneId, which suppresses the timed
 * regeneration of that id.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.text.TextUtils;

import annotations.Experimental;
import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import nullness.EnsuresNonNull;
import packageinfo.GooglePlayCheck;
import packages.PackageInfoHelper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppMetadata extends LifecycleComponent
{

    public String appId;
    public String measurementEnabled;
    public int versionCode;
    public String appStore;
    public String appName;
    /**
     * Zero means not yet computed; createRequest fills it and stores the result back, using -1
     * when no digest or no signature is available.
     */
    public long signatureHash;
    /**
     * Null unless onShutdown found a non-empty flag list whose entries all passed
     * isValidParamName.
     */
    public List eventWhitelist;
    public String firebaseId;
    /**
     * Set by onShutdown to 1 when GooglePlayCheck passes and to 0 otherwise, including when there
     * is no PackageManager.
     */
    public int googlePlayFlag;
    public String gmpAppId;
    public String gaAppId;
    public String randomId;
    /**
     * Zero means generateRandomId has never run; otherwise it holds the clock time of the last
     * run, whether or not that run produced an id.
     */
    public long randomIdTime = 0L;

    /**
     * Written only by updateAppIdIfChanged; while non-null, createRequest does not regenerate
     * randomId after 24 hours.
     */
    public String cloneId = null;

    /**
     * Holds the constructor's installDate, which createRequest copies unchanged into the request.
     */
    public final long measurementEnabledInt;

    public AppMetadata(MeasurementCore context, long installDate)
    {
        super(context);
        measurementEnabledInt = installDate;
    }

    @Override
    public final boolean isReady()
    {
        // Unconditionally ready, so callers never wait on this component.
        return true;
    }

    @Override
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    @Experimental
    public final void onShutdown()
    {
        String packageNameVar = context.getContext().getPackageName();
        PackageManager packageManager = context.getContext().getPackageManager();

        String defaultStr = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|t\u007f");
        // Integer.MIN_VALUE survives as the version code when the PackageManager is null or the
        // package info cannot be read.
        int version = Integer.MIN_VALUE;
        String gmpIdStr = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String installerPackageName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tx");
        String versionName = defaultStr;
        String appName = defaultStr;

        // Without a PackageManager every package-derived field keeps its default, and the Play
        // check further down is skipped.
        if(packageManager == null)
        {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|ty"), Logger.wrapSensitive(packageNameVar));
        }
        else
        {
            try
            {
                // Android throws IllegalArgumentException here when the package is not installed;
                // the default installer string is kept in that case.
                installerPackageName = packageManager.getInstallerPackageName(packageNameVar);

            }catch (IllegalArgumentException e)
            {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tz"), Logger.wrapSensitive(packageNameVar));
            }

            // A null installer is replaced by a fixed string, and one specific installer value is
            // mapped to gmpIdStr, so appStore is never null after this block.
            if(installerPackageName == null)
            {
                installerPackageName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|t{");
            }
            else if(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyr").equals(installerPackageName))
            {
                installerPackageName = gmpIdStr;
            }

            try
            {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getContext().getPackageName(), 0);
                if(packageInfo != null)
                {
                    CharSequence label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty label leaves appName at its default rather than storing an empty
                    // string.
                    if(! TextUtils.isEmpty(label))
                    {
                        appName = label.toString();
                    }
                    versionName = packageInfo.versionName;
                    version = packageInfo.versionCode;
                }

            } catch (PackageManager.NameNotFoundException e)
            {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tt"), Logger.wrapSensitive(packageNameVar), appName);
            }
        }


        this.appId = (packageNameVar);
        this.appStore = (installerPackageName);
        this.measurementEnabled = (versionName);
        this.versionCode = (version);
        this.appName = (appName);


        // Cleared so that the next createRequest call recomputes the signature hash from the
        // package signatures.
        this.signatureHash = 0L;


        // Used as a 0/1 switch: it becomes 1 only when the core has a non-empty app id and its app
        // name equals a fixed string, and then gaAppId is taken from the core.
        int hash = 0;

        if (!TextUtils.isEmpty(this.context.getAppId())) {
            String str6 = this.context.getAppName();
            String str7 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tu");
            if(str7.equals(str6)) hash = 1;
        }

        // Every branch of this switch only logs; status 0 is also used again below to log the
        // resolved ids.
        int consentStatus = this.context.getConsentStatus();
        switch (consentStatus)
        {
            case 0:
                String str9 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|ut");
                LogHelper3.logWarning(this.context, str9);
                break;
            case 2:
                String str10 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|uz");
                LogHelper3.logWarning(this.context, str10);
                break;
            case 7:
                String str11 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|u}");
                this.context.getLogger().getWarnLogger().log(str11);
                break;
            case 6:
                String str12 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|u~");
                this.context.getLogger().getDebugLogger().log(str12);
                break;
            case 1:
                this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|u{"));
                break;
            case 3:
                this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|uy"));
                break;
            case 4:
                this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|ux"));
                break;
            case 5:
                LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|u\u007f"));
                break;
            default:
                this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|u|"));
                break;
        }

        // Both ids start at gmpIdStr, so they stay non-null if resource resolution fails or
        // throws.
        this.gmpAppId = (gmpIdStr);
        this.gaAppId = (gmpIdStr);
        this.context.getFlagHelper();
        if (hash != 0) {
            this.gaAppId = this.context.getAppId();
        }
        try {
            Context context2 = this.context.getContext();
            String googleAppId = this.context.getGmpAppId();
            String resourceKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|p");
            String identifier = ObjectUtils.resolveResourceName(context2, resourceKey, googleAppId);
            // When the resource name does not resolve, gmpAppId falls back to gmpIdStr and gaAppId
            // keeps the value set just above.
            this.gmpAppId = !TextUtils.isEmpty(identifier) ? identifier : gmpIdStr;
            if (!TextUtils.isEmpty(identifier)) {
                Context context3 = this.context.getContext();
                String packageName = this.context.getGmpAppId();
                Preconditions2.checkNotNull(context3);
                Resources resources = context3.getResources();
                // An empty id from the core makes the string lookup fall back to the package that
                // the resource helper reports for the context.
                if (TextUtils.isEmpty(packageName)) {
                    packageName = ResourceNameUtil.getResourcePackageName2(context3);
                }
                this.gaAppId = ResourceNameUtil.getStringResource(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"), resources, packageName);
            }
            if (consentStatus == 0) {
                String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|uu");
                String gmpId = this.gmpAppId;
                // The log shows gaAppId instead whenever gmpAppId came out empty.
                if(TextUtils.isEmpty(this.gmpAppId)) gmpId = this.gaAppId;
                this.context.getLogger().getInfoLogger().log(str, this.appId, gmpId);
            }
        } catch (IllegalStateException e) {
            // Any ids assigned before the exception are kept, so gmpAppId may already hold the
            // resolved value while gaAppId does not.
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|z|"), Logger.wrapSensitive(packageNameVar), e);
        }


        // Reset first so that a flag list that is missing, empty or invalid leaves no list from an
        // earlier run.
        this.eventWhitelist = null;
        this.context.getFlagHelper();
        AppFlags flags = this.context.getFlagHelper();
        String str2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|z}");
        List stringListFlag = flags.getStringListFlag(str2);
        if (stringListFlag != null) {
            // An empty list is only logged; a null flag is silently ignored, and both leave the
            // whitelist null.
            if (stringListFlag.isEmpty()) {
                String str3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|z~");
                this.context.getLogger().getDebugLogger().log(str3);
            } else {
                // the whitelist is only taken when every entry is a valid name
                boolean allValid = true;
                Iterator it = stringListFlag.iterator();
                while (it.hasNext()) {
                    String str4 = (String) it.next();
                    if (!this.context.getNetworkHelper().isValidParamName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|z\u007f"), str4)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    this.eventWhitelist = stringListFlag;
                }
            }
        }
        if (packageManager != null) {
            // The Play check runs only when a PackageManager was available at the top of this
            // method.
            this.googlePlayFlag = GooglePlayCheck.check(this.context.getContext()) ? 1 : 0;
        } else {
            this.googlePlayFlag = 0;
        }
    }


    @Experimental
    public final int getGooglePlayFlag() {
        // Each getter calls checkInitialized before reading, because these fields are only filled
        // by onShutdown.
        checkInitialized();
        return this.googlePlayFlag;
    }

    @Experimental
    public final int getVersionCode() {
        checkInitialized();
        return this.versionCode;
    }


    @Experimental
    public final zzq createRequest(String str) {
        assertOnForegroundThread();
        String appIdValue = getAppId();
        String gmpAppIdValue = getGmpAppId();
        checkInitialized();
        String versionName = this.measurementEnabled;
        checkInitialized();
        long versionCodeValue = this.versionCode;
        checkInitialized();
        Preconditions2.checkNotNull(this.appStore);
        String appStoreValue = this.appStore;
        this.context.getFlagHelper().getFixedLong();
        checkInitialized();
        assertOnForegroundThread();
        long storedHash = this.signatureHash;
        long signature = 0L;
        // The hash is computed only while the cache holds zero. When pm is null, or
        // hasMatchingSignature returns true, or the package lookup fails, signature stays 0 and is
        // stored as 0, so the next call tries again; a -1 result is cached and never retried.
        if (storedHash == 0L) {
            MeasurementUtils utils = this.context.getNetworkHelper();
            Context context2 = this.context.getContext();
            String packageName2 = this.context.getContext().getPackageName();
            utils.assertOnForegroundThread();
            Preconditions2.checkNotNull(context2);
            Preconditions2.checkNotEmpty(packageName2);
            PackageManager pm = context2.getPackageManager();
            MessageDigest digest = MeasurementUtils.getMessageDigest();
            if (digest == null) {
                LogHelper.log(utils.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|zx"));
                signature = -1L;
            } else {
                try {
                    if (pm != null && !utils.hasMatchingSignature(context2, packageName2)) {
                        Signature[] signatures = PackageInfoHelper.of(context2).getPackageInfo(utils.context.getContext().getPackageName(), 64).signatures;
                        if (signatures != null && signatures.length > 0) {
                            // Only the first signature is digested, and
                            // MeasurementUtils.bytesToLong turns the digest bytes into the stored
                            // long.
                            signature = MeasurementUtils.bytesToLong(digest.digest(signatures[0].toByteArray()));
                        } else {
                            utils.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|zy"));
                            signature = -1L;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    utils.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{x"), e);
                }
            }
            this.signatureHash = signature;
        } else {
            signature = storedHash;
        }
        boolean fullConsent = this.context.hasFullConsent();
        // The request carries the inverse of the stored first-run preference.
        boolean notFirstRun = !this.context.getPrefsStore().firstRun;

        String lookupResult = null;
        assertOnForegroundThread();
        // The reflection lookup runs only with full consent and while reflectionLookupDisabled is
        // false. It loads an optional class, calls a static method taking a Context, and then
        // calls a no-argument method on the returned object; a failure at any step leaves
        // lookupResult null.
        if (this.context.hasFullConsent()) {
            zzrj.zzc();
            if (!this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.reflectionLookupDisabled)) {
                Class loadClass = null;
                try {
                    loadClass = this.context.getContext().getClassLoader().loadClass(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|z{"));
                } catch (ClassNotFoundException e) {
                    // the optional class is not on the classpath
                }
                if (loadClass != null) {
                    Object invoke = null;
                    try {
                        invoke = loadClass.getDeclaredMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|zt"), new Class[]{Context.class}).invoke(null, new Object[]{this.context.getContext()});
                    } catch (Exception e) {
                        this.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{}"));
                    }
                    if (invoke != null) {
                        try {
                            lookupResult = (String) loadClass.getDeclaredMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|zu"), new Class[0]).invoke(invoke, new Object[0]);
                        } catch (Exception e) {
                            this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{|"));
                        }
                    }
                }
            } else {
                String str5 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|zz");
                LogHelper3.logWarning(this.context, str5);
            }
        }

        MeasurementCore core = this.context;
        long lastEvent = core.getPrefsStore().lastEventTime.get();

        // The earlier of the core start time and the last stored event time is used, with zero
        // meaning no event yet; for example, startTime 5000 and lastEvent 3000 give 3000, and
        // lastEvent 0 gives 5000.
        long min = lastEvent == 0L ? core.startTime : Math.min(core.startTime, lastEvent);
        checkInitialized();
        int playFlag = this.googlePlayFlag;
        boolean notDisabled = this.context.getFlagHelper().isNotDisabled();
        MeasurementPrefs prefs = this.context.getPrefsStore();
        prefs.assertOnForegroundThread();
        boolean prefFlag = prefs.getPreferences().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|"), false);
        checkInitialized();
        String gaAppIdValue = this.gaAppId;
        Boolean metaData = this.context.getFlagHelper().getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{~"));

        // The metadata flag is negated but null is kept as null: true becomes false, false becomes
        // true.
        Boolean invertedMetaData = metaData == null ? null : Boolean.valueOf(!metaData.booleanValue());

        long installDate = this.measurementEnabledInt;
        List eventWhitelist2 = this.eventWhitelist;
        String consentString = this.context.getPrefsStore().getConsent().toConsentString();
        // Generated on the first call and reused by every later call on this instance.
        if (firebaseId == null) {
            firebaseId = this.context.getNetworkHelper().generateRandomId();
        }
        String firebaseAppInstanceId = firebaseId;

        zzqu.zzc();
        String randomIdValue = null;
        if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.randomIdEnabled)) {
            assertOnForegroundThread();
            // Regeneration needs an existing id, no cloneId and more than 86400000 ms since the
            // last run; for example, randomIdTime 1000 and now 90000000 give 89999000, which
            // exceeds the limit. A null id is generated on every call, and generateRandomId may
            // still return null when consent is missing.
            if(this.randomIdTime != 0L){
                long elapsed = this.context.getClock().currentTimeMillis() - this.randomIdTime;
                // regenerate after 24 hours
                if(this.randomId != null && elapsed > 86400000L && this.cloneId == null){
                    generateRandomId();
                }
            }
            if(this.randomId == null) generateRandomId();
            randomIdValue = this.randomId;
        }

        AppFlags flagHelper = this.context.getFlagHelper();
        Boolean metaFlag = flagHelper.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{\u007f"));
        // A missing metadata value counts as false.
        boolean metaValue = metaFlag == null ? false : metaFlag.booleanValue();

        zzpz.zzc();
        long targetSdk = 0L;

        // targetSdk stays 0 when the flag is off, there is no PackageManager, the application info
        // is null or the package is not found.
        if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.targetSdkEnabled)) {
            MeasurementUtils utils2 = this.context.getNetworkHelper();
            String packageName4 = getAppId();
            if (utils2.context.getContext().getPackageManager() != null) {
                int targetSdkVersion;
                try {
                    ApplicationInfo info = PackageInfoHelper.of(utils2.context.getContext()).getApplicationInfo(packageName4, 0);
                    if (info != null) {
                        targetSdkVersion = info.targetSdkVersion;
                    } else {
                        targetSdkVersion = 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    utils2.context.getFlagHelper();
                    utils2.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{x"), packageName4);
                    targetSdkVersion = 0;
                }
                targetSdk = targetSdkVersion;
            }
        }
        // The SDK version 79000, the zero long and the null list in this call are fixed values,
        // not read from state.
        return new zzq(appIdValue, gmpAppIdValue, versionName, versionCodeValue, appStoreValue, 79000L, signature, str, fullConsent, notFirstRun, lookupResult, 0L, min, playFlag, notDisabled, prefFlag, gaAppIdValue, invertedMetaData, installDate, eventWhitelist2, null, consentString, firebaseAppInstanceId, randomIdValue, metaValue, targetSdk);
    }

    @Experimental
    public final String getGaAppId()
    {
        checkInitialized();
        return this.gaAppId;
    }


    @Experimental
    public final String getAppId()
    {
        checkInitialized();
        Preconditions2.checkNotNull(this.appId);
        return this.appId;
    }

    @Experimental
    public final String getGmpAppId()
    {
        assertOnForegroundThread();
        checkInitialized();
        Preconditions2.checkNotNull(this.gmpAppId);
        return this.gmpAppId;
    }

    @Experimental
    public final List getUserProperties()
    {
        // Unlike the other getters this one skips checkInitialized, so it returns null before
        // onShutdown has run.
        return this.eventWhitelist;
    }

    @Experimental
    public final void generateRandomId() {
        assertOnForegroundThread();
        String str;
        if (!context.getPrefsStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{y"));
            str = null;
        } else {
            byte[] bytes = new byte[16];
            context.getNetworkHelper().getSecureRandom().nextBytes(bytes);
            str = String.format(Locale.US, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr}"), new Object[]{new BigInteger(1, bytes)});
        }
        LogWriter writer = context.getLogger().getVerboseLogger();
        Object[] args = new Object[1];
        args[0] = str == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{z");
        String format = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{{");
        writer.log(String.format(format, args));
        this.randomId = str;
        this.randomIdTime = context.getClock().currentTimeMillis();
    }

    /**
     * Always stores the new value and reports a change only when an earlier value existed and
     * differs; for example, null to "a" gives false, "a" to "b" gives true, "a" to "a" gives false
     * and "a" to null gives true.
     */
    public final boolean updateAppIdIfChanged(String str)
    {
        String previous = this.cloneId;
        boolean changed = previous != null && ! previous.equals(str);
        this.cloneId = str;
        return changed;
    }
}
