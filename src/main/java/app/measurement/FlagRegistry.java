/*
 * Builds, when the class is initialized, one list of FlagConfig entries and exposes it through
 * getFlags. Each entry is made from a key, two value objects and an optional ValueSupplier. The
 * static block first creates the shared synchronized collections, then calls register once per
 * public FlagConfig field. register wraps its arguments in a new FlagConfig, appends it to
 * allFlags and returns it, and that return value is how every field gets its value. The list order
 * therefore matches the order of the register calls. Keys in the first group come from a helper
 * call on a literal. The later group uses the field names as keys and passes no supplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

 /**
  * All state lives in static fields, and all of it is filled in by the static initializer. The JVM
  * runs that initializer once, under its class-initialization lock, so every final field is set
  * before another thread can read it.
  */
 public final class FlagRegistry {
    /**
     * Holds every FlagConfig made by register, in call order, including any added by callers of
     * register after class loading. The synchronizedList wrapper makes single add or get calls
     * atomic, but code that iterates the list must hold the list's own lock for the whole loop.
     */
    public static final List allFlags;
    /**
     * Not assigned anywhere in this class. Because it is volatile, a write by one thread is
     * visible to reads in other threads without extra locking.
     */
    public static volatile FlagContext flagContext;
    public static final Set flagKeys;
    /**
     * Registered first, with the same boxed 10000L as both values. That Long object is reused by
     * pollTimeout.
     */
    public static final FlagConfig shortTimeout;
    public static final FlagConfig hourInterval;
    public static final FlagConfig dayInterval;
    /**
     * The only flag in this class whose two value arguments are different objects: 86,400,000 as
     * the first and 3,600,000 as the second.
     */
    public static final FlagConfig dayRefresh;
    public static final FlagConfig configUrlA;
    public static final FlagConfig configUrlB;
    public static final FlagConfig batchSize;
    public static final FlagConfig bufferSize;
    public static final FlagConfig bufferLimit;
    public static final FlagConfig queueCapacity;
    public static final FlagConfig maxEntries;
    public static final FlagConfig retryCount;
    public static final FlagConfig maxRecords;
    public static final FlagConfig eventLimit;
    public static final FlagConfig attemptLimit;
    public static final FlagConfig maxBatchItems;
    /**
     * The key and default are String values that the helper returns in the static block. The same
     * String object is passed as both values.
     */
    public static final FlagConfig apiEndpoint;
    public static final FlagConfig syncPeriod;
    public static final FlagConfig reportInterval;
    public static final FlagConfig uploadInterval;
    public static final FlagConfig pollTimeout;
    public static final FlagConfig minDelay;
    public static final FlagConfig throttleDelay;
    public static final FlagConfig debounceDelay;
    public static final FlagConfig staleThreshold;
    public static final FlagConfig weeklyTtl;
    public static final FlagConfig shortWaitTime;
    public static final FlagConfig sessionTimeout;
    public static final FlagConfig maxAttempts;
    /**
     * Its value, 2,419,200,000, is larger than any int, so it can only be held as a Long.
     */
    public static final FlagConfig monthlyTtl;
    public static final FlagConfig maxConcurrent;
    public static final FlagConfig maxPayload;
    /**
     * smallLimit, listLimit and pageSizeSmall are registered with a null supplier, unlike the
     * other numeric flags around them.
     */
    public static final FlagConfig smallLimit;
    public static final FlagConfig listLimit;
    public static final FlagConfig pageSizeSmall;
    public static final FlagConfig idleTimeout;
    public static final FlagConfig enabledM;
    public static final FlagConfig tokenName;
    /**
     * Registered with -1L as both values, the only negative Long in the block.
     */
    public static final FlagConfig sentinelValue;
    public static final FlagConfig offsetValue;
    /**
     * The only flag registered with a Double value (-3.0).
     */
    public static final FlagConfig thresholdScore;
    public static final FlagConfig mediumLimit;
    public static final FlagConfig sampleRate;
    public static final FlagConfig retentionCount;
    public static final FlagConfig weekInterval;
    public static final FlagConfig twoHourInterval;
    public static final FlagConfig enabledW;
    /**
     * The only flag before the name-keyed group that passes a null supplier, apart from the three
     * small limits above.
     */
    public static final FlagConfig enabledX;
    public static final FlagConfig enabledY;
    public static final FlagConfig enabledZ;
    public static final FlagConfig enabledA0;
    public static final FlagConfig enabledB0;
    public static final FlagConfig enabledC0;
    public static final FlagConfig enabledD0;
    public static final FlagConfig enabledE0;
    public static final FlagConfig enabledF0;
    public static final FlagConfig enabledG0;
    public static final FlagConfig enabledH0;
    public static final FlagConfig enabledI0;
    public static final FlagConfig tableSize;
    public static final FlagConfig enabledK0;
    public static final FlagConfig enabledL0;
    public static final FlagConfig enabledM0;
    public static final FlagConfig enabledN0;
    public static final FlagConfig enabledO0;
    public static final FlagConfig enabledP0;
    public static final FlagConfig enabledQ0;
    public static final FlagConfig enabledR0;
    public static final FlagConfig enabledS0;
    public static final FlagConfig enabledT0;
    public static final FlagConfig enabledU0;
    public static final FlagConfig enabledV0;
    public static final FlagConfig enabledW0;
    public static final FlagConfig enabledX0;
    public static final FlagConfig enabledY0;
    public static final FlagConfig enabledZ0;
    public static final FlagConfig enabledA1;
    public static final FlagConfig enabledB1;
    /**
     * disabledC0, disabledD0 and disabledE0 all start at Boolean.FALSE, while most flags near them
     * start at Boolean.TRUE.
     */
    public static final FlagConfig disabledC0;
    public static final FlagConfig disabledD0;
    public static final FlagConfig disabledE0;
    /**
     * enabledF1, enabledG1, enabledH1, disabledI0 and enabledK1 get their suppliers as method
     * references rather than INSTANCE objects.
     */
    public static final FlagConfig enabledF1;
    public static final FlagConfig enabledG1;
    public static final FlagConfig enabledH1;
    public static final FlagConfig disabledI0;
    public static final FlagConfig enabledJ0;
    public static final FlagConfig enabledK1;
    // Flags that callers read by name; they are kept under their field name and start at their default.
    public static final FlagConfig adIdConsentCheck;
    public static final FlagConfig collectionPauseFlag;
    public static final FlagConfig consentFlag;
    public static final FlagConfig deepLinkFromExtras;
    public static final FlagConfig deepLinkPropertyFlag;
    public static final FlagConfig engagementReset;
    public static final FlagConfig extendedParamLimit;
    public static final FlagConfig paramDedupFlag;
    public static final FlagConfig randomIdEnabled;
    public static final FlagConfig resetPreferenceStoreFlag;
    public static final FlagConfig sessionStateFlag;
    public static final FlagConfig startupTaskFlag;
    public static final FlagConfig strictPackageExtraction;
    public static final FlagConfig targetSdkEnabled;
    public static final FlagConfig uriParsingFlag;
    /**
     * The only name-keyed flag registered with Boolean.FALSE. Every other Boolean flag in this
     * group starts at Boolean.TRUE.
     */
    public static final FlagConfig reflectionLookupDisabled;
    public static final FlagConfig classCheck;
    public static final FlagConfig SESSION_RESET;
    public static final FlagConfig SESSION_MARKER;
    public static final FlagConfig SESSION_EXTRA_EVENT;
    public static final FlagConfig cachedIdFlag;
    /**
     * dailyRealtimeLimit and dailyConversionLimit are the only name-keyed flags whose values are
     * an Integer rather than a Boolean.
     */
    public static final FlagConfig dailyRealtimeLimit;
    public static final FlagConfig dailyConversionLimit;
    public static final FlagConfig CLEAR_LIST_COLUMN;
    public static final FlagConfig READ_COLUMN_28;
    public static final FlagConfig READ_COLUMN_28_FOR_APP;
    public static final FlagConfig READ_COLUMN_29;
    public static final FlagConfig READ_COLUMN_30;
    public static final FlagConfig READ_COLUMN_31;
    public static final FlagConfig altFilterTimestamp;
    public static final FlagConfig appFlags;
    public static final FlagConfig appIdFieldEnabled;
    public static final FlagConfig appIdFieldEnabledPerApp;
    public static final FlagConfig bundleUpload;
    public static final FlagConfig clampArrayParams;
    public static final FlagConfig clearExtraTable;
    public static final FlagConfig clearStaleAttributeEnabled;
    public static final FlagConfig deepLinkEnabled;
    public static final FlagConfig deepLinkEnabledForApp;
    public static final FlagConfig deepLinkReporting;
    public static final FlagConfig eligibleHitsEnabled;
    public static final FlagConfig eligibleHitsReset;
    public static final FlagConfig eventProcessingFlag;
    public static final FlagConfig extraFieldEnabled;
    public static final FlagConfig filterTimestampFlag;
    public static final FlagConfig firstOpenUpdateCheck;
    public static final FlagConfig globalFieldFlag;
    public static final FlagConfig lastHitTime;
    public static final FlagConfig lastHitTimeEnabled;
    public static final FlagConfig perAppFieldFlag;
    public static final FlagConfig referrerParamsEnabled;
    public static final FlagConfig serviceConfigFlag;
    public static final FlagConfig storeAppHashFlag;
    public static final FlagConfig trackedEnabled;
    public static final FlagConfig truncateValueEnabled;

    static {
        // This line must run before the first register call. register appends to allFlags, and the
        // field is null until this assignment runs, so moving it below any register line would
        // make that call throw NullPointerException.
        allFlags = Collections.synchronizedList(new ArrayList());
        flagKeys = Collections.synchronizedSet(new HashSet());
        // Boxed once and passed as both value arguments. Reusing the same object for pollTimeout
        // means both flags hold identical Long instances.
        Long l = 10000L;
        shortTimeout = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rpy"), l, l, ShortTimeoutSupplier.INSTANCE);
        // 3,600,000 is 60 × 60 × 1000, which is one hour when counted in milliseconds. The same
        // object serves hourInterval, dayRefresh's second value, reportInterval and
        // uploadInterval.
        Long l2 = 3600000L;
        hourInterval = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rpz"), l2, l2, PlayerFactory.INSTANCE);
        // 24 × 3,600,000 = 86,400,000. This object is reused as dayRefresh's first value and by
        // staleThreshold.
        Long l3 = 86400000L;
        dayInterval = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rp{"), l3, l3, DayIntervalSupplier.INSTANCE);
        // register takes key, first value, second value and supplier in that order, and hands them
        // to FlagConfig in the same order. Here the first value is the 86,400,000 object and the
        // second is the 3,600,000 one, the only pair in the block that differ.
        dayRefresh = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rpt"), l3, l2, VoidResultConverter.INSTANCE);
        // String-valued flags name their supplier, key and default in locals first. The one
        // default object is then passed as both values. The same pattern repeats for configUrlB,
        // apiEndpoint and tokenName.
        DefaultFlagSupplierAlt configUrlASupplier = DefaultFlagSupplierAlt.INSTANCE;
        String configUrlAKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rpu");
        String configUrlADefault = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq|");
        configUrlA = register(configUrlAKey, configUrlADefault, configUrlADefault, configUrlASupplier);
        StringFlagDefault configUrlBSupplier = StringFlagDefault.INSTANCE;
        String configUrlBKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq}");
        String configUrlBDefault = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq~");
        configUrlB = register(configUrlBKey, configUrlBDefault, configUrlBDefault, configUrlBSupplier);
        // The boxed 100 is shared with retentionCount, which also starts at 100.
        Integer num = 100;
        batchSize = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq\u007f"), num, num, IntFlagSupplier.INSTANCE);
        // 65,536 is 2^16. One boxed object is shared by bufferSize and bufferLimit.
        Integer num2 = 65536;
        bufferSize = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rqx"), num2, num2, IntFlagDefault.INSTANCE);
        bufferLimit = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rqy"), num2, num2, FlagSupplierC.INSTANCE);
        // The boxed 1000 is shared by queueCapacity and retryCount.
        Integer num3 = 1000;
        queueCapacity = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rqz"), num3, num3, FlagSupplierF.INSTANCE);
        // The boxed 100,000 is shared by maxEntries and maxBatchItems.
        Integer num4 = 100000;
        maxEntries = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rq{"), num4, num4, FlagSupplierD2.INSTANCE);
        retryCount = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rqt"), num3, num3, DefaultIntFactory.INSTANCE);
        Integer num5 = 50000;
        maxRecords = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rqu"), num5, num5, FlagSupplierDeviceInt.INSTANCE);
        Integer num6 = 10000;
        eventLimit = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rv|"), num6, num6, IntSupplier.INSTANCE);
        Integer num7 = 10;
        attemptLimit = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rv}"), num7, num7, IntFlagSupplierTwo.INSTANCE);
        // Reuses the Integer num4 from maxEntries, so both values here have runtime type Integer.
        maxBatchItems = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rv~"), num4, num4, LongFlagDefault.INSTANCE);
        DefaultLongFactory apiEndpointSupplier = DefaultLongFactory.INSTANCE;
        String apiEndpointKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rv\u007f");
        String apiEndpointDefault = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rvx");
        apiEndpoint = register(apiEndpointKey, apiEndpointDefault, apiEndpointDefault, apiEndpointSupplier);
        // 43,200,000 is half of 86,400,000.
        Long l4 = 43200000L;
        syncPeriod = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rvy"), l4, l4, SyncPeriodSupplier.INSTANCE);
        reportInterval = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rvz"), l2, l2, AdCreatorHost.INSTANCE);
        uploadInterval = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rv{"), l2, l2, AdCreatorTask.INSTANCE);
        pollTimeout = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rvt"), l, l, PollTimeoutSupplier.INSTANCE);
        Long l5 = 1000L;
        // 1000L is a Long. The Integer 1000 in num3 is a different object and a different type,
        // and it is not used here.
        minDelay = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rvu"), l5, l5, FlagSupplierA.INSTANCE);
        Long l6 = 500L;
        throttleDelay = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rw|"), l6, l6, FlagSupplierD.INSTANCE);
        Long l7 = 60000L;
        // 60,000 is 60 × 1000.
        debounceDelay = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rw}"), l7, l7, ZeroConfigFactory.INSTANCE);
        staleThreshold = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rw~"), l3, l3, DefaultSessionFactory.INSTANCE);
        // 7 × 86,400,000 = 604,800,000. One object is shared by weeklyTtl and weekInterval.
        Long l8 = 604800000L;
        weeklyTtl = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rw\u007f"), l8, l8, WeeklyTtlSupplier.INSTANCE);
        Long l9 = 15000L;
        shortWaitTime = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rwx"), l9, l9, ShortWaitTimeSupplier.INSTANCE);
        // 1,800,000 is half of 3,600,000.
        Long l10 = 1800000L;
        sessionTimeout = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rwy"), l10, l10, SessionTimeoutSupplier.INSTANCE);
        Integer num8 = 6;
        IntFlagSupplierE intFlagSupplierE = IntFlagSupplierE.INSTANCE;
        maxAttempts = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rwz"), num8, num8, intFlagSupplierE);
        // 28 × 86,400,000 = 2,419,200,000, which is above Integer.MAX_VALUE (2,147,483,647). The L
        // suffix is therefore required for this literal to compile.
        Long l11 = 2419200000L;
        monthlyTtl = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rw{"), l11, l11, DefaultFlagSupplier.INSTANCE);
        Integer num9 = 4;
        maxConcurrent = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rwt"), num9, num9, IntConfigSupplier.INSTANCE);
        Integer num10 = 200;
        maxPayload = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rwu"), num10, num10, IntFlagSupplierOne.INSTANCE);
        Integer num11 = 25;
        // register passes the null supplier on to the FlagConfig constructor unchanged, as it does
        // for every other null in this block.
        smallLimit = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rt|"), num11, num11, null);
        Integer num12 = 500;
        listLimit = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rt}"), num12, num12, null);
        pageSizeSmall = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rt~"), num11, num11, null);
        Long l12 = 5000L;
        idleTimeout = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rt\u007f"), l12, l12, LongCountsFactory.INSTANCE);
        // Boolean.FALSE and Boolean.TRUE are shared constants. Every Boolean flag holds one of
        // these two objects as both of its values.
        Boolean bool = Boolean.FALSE;
        enabledM = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rtx"), bool, bool, EnabledMSupplier.INSTANCE);
        TokenNameSupplier tokenNameSupplier = TokenNameSupplier.INSTANCE;
        String tokenNameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rty");
        String tokenNameDefault = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rtz");
        tokenName = register(tokenNameKey, tokenNameDefault, tokenNameDefault, tokenNameSupplier);
        // The next three flags start below zero: -1L as a Long, -2 as an Integer and -3.0 as a
        // Double.
        Long l13 = -1L;
        sentinelValue = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rt{"), l13, l13, FlagSupplierA2.INSTANCE);
        Integer num13 = -2;
        offsetValue = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rtt"), num13, num13, IntFlagSupplier2.INSTANCE);
        Double d = Double.valueOf(-3.0d);
        thresholdScore = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rtu"), d, d, StringFlagSupplier.INSTANCE);
        Integer num14 = 50;
        mediumLimit = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru|"), num14, num14, StatusResultListener.INSTANCE);
        // The boxed 27 is used only by sampleRate.
        Integer num15 = 27;
        sampleRate = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru}"), num15, num15, AdManager.INSTANCE);
        retentionCount = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru~"), num, num, ResultMapper.INSTANCE);
        weekInterval = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru\u007f"), l8, l8, WeekIntervalSupplier.INSTANCE);
        // 7,200,000 is 2 × 3,600,000.
        Long l14 = 7200000L;
        twoHourInterval = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rux"), l14, l14, FlagSupplierB.INSTANCE);
        Boolean bool2 = Boolean.TRUE;
        enabledW = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ruy"), bool2, bool2, FlagSupplierE.INSTANCE);
        enabledX = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ruz"), bool, bool, null);
        enabledY = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru{"), bool, bool, SplitInstallService.INSTANCE);
        enabledZ = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rut"), bool, bool, EnabledZSupplier.INSTANCE);
        enabledA0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ruu"), bool, bool, EnabledA0Supplier.INSTANCE);
        enabledB0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rz|"), bool2, bool2, EnabledB0Supplier.INSTANCE);
        enabledC0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rz}"), bool, bool, EnabledC0Supplier.INSTANCE);
        enabledD0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rz~"), bool, bool, FlagSupplierK.INSTANCE);
        enabledE0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rz\u007f"), bool, bool, EnabledE0Supplier.INSTANCE);
        enabledF0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rzx"), bool, bool, ConfigSupplier.INSTANCE);
        enabledG0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rzy"), bool2, bool2, ObjectFlagSupplier.INSTANCE);
        enabledH0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rzz"), bool2, bool2, IntCountsFactory.INSTANCE);
        enabledI0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rz{"), bool, bool, EnabledI0Supplier.INSTANCE);
        // 203,600 is the largest Integer value registered in this block.
        Integer num16 = 203600;
        tableSize = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rzt"), num16, num16, FlagSupplierB2.INSTANCE);
        enabledK0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rzu"), bool, bool, FlagSupplierE2.INSTANCE);
        enabledL0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{|"), bool, bool, DynamicFlagSupplier.INSTANCE);
        enabledM0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{}"), bool2, bool2, DoubleFlagSupplier.INSTANCE);
        enabledN0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{~"), bool2, bool2, FlagSupplierW.INSTANCE);
        enabledO0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{\u007f"), bool2, bool2, AccessorCallbacks.INSTANCE);
        enabledP0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{x"), bool2, bool2, FlagSupplierZ.INSTANCE);
        enabledQ0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{y"), bool, bool, EnabledQ0Supplier.INSTANCE);
        enabledR0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{z"), bool, bool, ZeroDurationFactory.INSTANCE);
        enabledS0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{{"), bool, bool, DefaultListFactory.INSTANCE);
        enabledT0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{t"), bool2, bool2, EnabledT0Supplier.INSTANCE);
        enabledU0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}r{u"), bool2, bool2, EnabledU0Supplier.INSTANCE);
        enabledV0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r|"), bool2, bool2, EnabledV0Supplier.INSTANCE);
        enabledW0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r}"), bool2, bool2, EnabledW0Supplier.INSTANCE);
        enabledX0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r~"), bool2, bool2, FlagSupplierK2.INSTANCE);
        enabledY0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r\u007f"), bool2, bool2, EnabledY0Supplier.INSTANCE);
        enabledZ0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rx"), bool2, bool2, StringConfigSupplier.INSTANCE);
        enabledA1 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ry"), bool2, bool2, StringCountsFactory.INSTANCE);
        enabledB1 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rz"), bool2, bool2, EnabledB1Supplier.INSTANCE);
        disabledC0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{"), bool, bool, DisabledC0Supplier.INSTANCE);
        disabledD0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt"), bool, bool, FlagSupplierC2.INSTANCE);
        disabledE0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru"), bool, bool, FlagSupplierF2.INSTANCE);
        // ValueSupplier accepts these references because it is a functional interface and each
        // referenced method matches the shape of its single abstract method.
        enabledF1 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|"), bool2, bool2, zzpz::zzd);
        enabledG1 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s}"), bool2, bool2, zzpz::zze);
        enabledH1 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s~"), bool2, bool2, zzpb::zzd);
        disabledI0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007f"), bool, bool, zzqx::zzc);
        enabledJ0 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sx"), bool2, bool2, EnabledJ0Supplier.INSTANCE);
        enabledK1 = register(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy"), bool2, bool2, zzov::zzd);
        // From here to the end, the key is a plain string literal and every supplier is null. Both
        // values are Boolean.TRUE except for reflectionLookupDisabled and the two daily limits.
        adIdConsentCheck = register("adIdConsentCheck", bool2, bool2, null);
        collectionPauseFlag = register("collectionPauseFlag", bool2, bool2, null);
        consentFlag = register("consentFlag", bool2, bool2, null);
        deepLinkFromExtras = register("deepLinkFromExtras", bool2, bool2, null);
        deepLinkPropertyFlag = register("deepLinkPropertyFlag", bool2, bool2, null);
        engagementReset = register("engagementReset", bool2, bool2, null);
        extendedParamLimit = register("extendedParamLimit", bool2, bool2, null);
        paramDedupFlag = register("paramDedupFlag", bool2, bool2, null);
        randomIdEnabled = register("randomIdEnabled", bool2, bool2, null);
        resetPreferenceStoreFlag = register("resetPreferenceStoreFlag", bool2, bool2, null);
        sessionStateFlag = register("sessionStateFlag", bool2, bool2, null);
        startupTaskFlag = register("startupTaskFlag", bool2, bool2, null);
        strictPackageExtraction = register("strictPackageExtraction", bool2, bool2, null);
        targetSdkEnabled = register("targetSdkEnabled", bool2, bool2, null);
        uriParsingFlag = register("uriParsingFlag", bool2, bool2, null);
        // Registered with Boolean.FALSE, unlike every other flag in this group.
        reflectionLookupDisabled = register("reflectionLookupDisabled", bool, bool, null);
        classCheck = register("classCheck", bool2, bool2, null);
        SESSION_RESET = register("SESSION_RESET", bool2, bool2, null);
        SESSION_MARKER = register("SESSION_MARKER", bool2, bool2, null);
        SESSION_EXTRA_EVENT = register("SESSION_EXTRA_EVENT", bool2, bool2, null);
        cachedIdFlag = register("cachedIdFlag", bool2, bool2, null);
        // Per-app daily caps on realtime and conversion events, read with getIntFlag.
        Integer dailyCap = 10;
        // A single boxed 10 is passed as all four value arguments of the two daily limits.
        dailyRealtimeLimit = register("dailyRealtimeLimit", dailyCap, dailyCap, null);
        dailyConversionLimit = register("dailyConversionLimit", dailyCap, dailyCap, null);
        CLEAR_LIST_COLUMN = register("CLEAR_LIST_COLUMN", bool2, bool2, null);
        READ_COLUMN_28 = register("READ_COLUMN_28", bool2, bool2, null);
        READ_COLUMN_28_FOR_APP = register("READ_COLUMN_28_FOR_APP", bool2, bool2, null);
        READ_COLUMN_29 = register("READ_COLUMN_29", bool2, bool2, null);
        READ_COLUMN_30 = register("READ_COLUMN_30", bool2, bool2, null);
        READ_COLUMN_31 = register("READ_COLUMN_31", bool2, bool2, null);
        altFilterTimestamp = register("altFilterTimestamp", bool2, bool2, null);
        appFlags = register("appFlags", bool2, bool2, null);
        appIdFieldEnabled = register("appIdFieldEnabled", bool2, bool2, null);
        appIdFieldEnabledPerApp = register("appIdFieldEnabledPerApp", bool2, bool2, null);
        bundleUpload = register("bundleUpload", bool2, bool2, null);
        clampArrayParams = register("clampArrayParams", bool2, bool2, null);
        clearExtraTable = register("clearExtraTable", bool2, bool2, null);
        clearStaleAttributeEnabled = register("clearStaleAttributeEnabled", bool2, bool2, null);
        deepLinkEnabled = register("deepLinkEnabled", bool2, bool2, null);
        deepLinkEnabledForApp = register("deepLinkEnabledForApp", bool2, bool2, null);
        deepLinkReporting = register("deepLinkReporting", bool2, bool2, null);
        eligibleHitsEnabled = register("eligibleHitsEnabled", bool2, bool2, null);
        eligibleHitsReset = register("eligibleHitsReset", bool2, bool2, null);
        eventProcessingFlag = register("eventProcessingFlag", bool2, bool2, null);
        extraFieldEnabled = register("extraFieldEnabled", bool2, bool2, null);
        filterTimestampFlag = register("filterTimestampFlag", bool2, bool2, null);
        firstOpenUpdateCheck = register("firstOpenUpdateCheck", bool2, bool2, null);
        globalFieldFlag = register("globalFieldFlag", bool2, bool2, null);
        lastHitTime = register("lastHitTime", bool2, bool2, null);
        lastHitTimeEnabled = register("lastHitTimeEnabled", bool2, bool2, null);
        perAppFieldFlag = register("perAppFieldFlag", bool2, bool2, null);
        referrerParamsEnabled = register("referrerParamsEnabled", bool2, bool2, null);
        serviceConfigFlag = register("serviceConfigFlag", bool2, bool2, null);
        storeAppHashFlag = register("storeAppHashFlag", bool2, bool2, null);
        trackedEnabled = register("trackedEnabled", bool2, bool2, null);
        // The last call in the block, so this entry is the final element of allFlags when class
        // initialization finishes.
        truncateValueEnabled = register("truncateValueEnabled", bool2, bool2, null);
    }

    /**
     * Builds a FlagConfig from the key, both values and the supplier, passing null as the fifth
     * constructor argument. It appends that FlagConfig to allFlags and returns the same object so
     * the caller can store it. register does not compare keys, so a repeated key adds a second
     * entry. Because the method is public, calls made after class loading grow the list that
     * getFlags returns.
     */
    public static FlagConfig register(String str, Object obj, Object obj2, ValueSupplier valueSupplier) {
        FlagConfig flagConfig = new FlagConfig(str, obj, obj2, valueSupplier, null);
        allFlags.add(flagConfig);
        return flagConfig;
    }

    /**
     * Returns the allFlags object itself, not a copy. Callers therefore see later register calls,
     * and any change they make to the list changes the registry. To iterate it, synchronize on the
     * returned list as Collections.synchronizedList requires.
     */
    public static List getFlags() {
        return allFlags;
    }
}
