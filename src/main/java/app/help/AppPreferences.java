/*
 * Wraps one private SharedPreferences file, opened in the constructor, with typed readers and
 * writers for app state: a sensitivity float, a first-launch time in seconds used by the trial
 * check, two boolean mode flags with an integer length in days and a purchase timestamp, login
 * details, and a stored address. The keys used by these methods come from calls to a static helper
 * with short string arguments; they do not reference the public constant fields. getMode,
 * isModeEnabled and refresh only report something other than their defaults after setPrimaryMode,
 * setModeAndFlag or setModeWithTimestamp have written the flags.
 */
package app.help;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.pojo.UserAddress;
import com.welvatix.drumtunepro.pojo.UserAttributes;
import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import config.ApiConfig;

import java.util.Date;

public class AppPreferences {

    // specify SharedPref file name
    public final String prefsFileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux~");

    // flag for unprocessed mode
    public static final String MODE_UNPROCESSED = "mode_unprocessed";

    // unprocessed mode availability flag
    public static final String MODE_UNPROCESSED_AVAILABLE = "mode_unprocessed_available";

    // timestamp for backup
    public static final String APP_USER_BACKUP_TIME = "app_user_backup_time";

    // stored drum type
    public static final String DRUM_TYPE = "drum_type";
    // stored drum name
    public static final String DRUM_NAME = "drum_name";

    // stored tone value
    public static final String TONE = "tone";
    // frequency box enabled flag
    public static final String FREQ_BOX_SWITCH = "freqBoxSwitch";
    // spectrum enabled flag
    public static final String SPECTRUM_SWITCH = "spectrumSwitch";
    // saved sound boost level
    public static final String SOUND_BOOST_INT = "sound_boost_int";
    // saved frequency lock
    public static final String LOCK_FREQUENCY = "lock_frequency";
    // saved preset drum ID
    public static final String PRESET_DRUM_ID = "presetDrumId";
    // welcome popup seen marker
    public static final String PRESET_WELCOME_POPUP_SHOWN = "show_preset_welcome_popup";

    public static final String SHOW_COGNA_POPUP = "show_COGNA_popup";
    public static final String SHOW_BONGO_POPUP = "show_BONGO_popup";
    // same key as PRESET_WELCOME_POPUP_SHOWN
    public static final String PRESET_WELCOME_POPUP_ALT = "show_preset_welcome_popup";

    /**
     * These two constants are not referenced by saveSensitivity or getSensitivity, which build
     * their key through the helper.
     */
    public static final String ADDRESS1 = "address1";
    public static final String SENSITIVITY = "sensitivity";

    // daily free time
    public static final String DAILY_FREE_TIME = "dailyFreeTime";
    // lifetime user flag
    public static final String IS_LIFETIME = "isLifetime";
    // ad-free user flag
    public static final String IS_AD_FREE = "isAdFree";
    // subscription days count
    public static final String SUBSCRIBED_DAYS = "subscribedDays";
    // subscription timestamp
    public static final String SUBSCRIPTION_TIME = "subscriptionTime";
    // active subscriber flag
    public static final String IS_SUBSCRIBED = "isSubscribed";
    // first launch timestamp
    public static final String FIRST_LAUNCH_TIME_STAMP = "firstLaunchTimeStamp";
    // valid old user flag
    public static final String IS_VALID_OLD_USER = "isValidOldUser";
    // stored app version
    public static final String APP_VERSION = "app_version";

    /**
     * Assigned once in the constructor; every method here reads and writes through it, and because
     * it is public, callers can also edit it directly.
     */
    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app, and Android returns the same SharedPreferences
        // instance for the same name within a process, so separate AppPreferences objects see each
        // other's writes at once.
        this.prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    // save sensitivity value
    public void saveSensitivity(float available) {
        // getSensitivity returns 0 until this has been called once.
        this.prefs.edit().putFloat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux}"), available).apply();
    }

    // reset primary mode
    public void clearPrimaryMode() {
        // Writes false rather than removing the key, so getMode falls through to checking the
        // second flag.
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux|"), false).apply();
    }

    // mark primary mode active
    public void setPrimaryMode() {
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux|"), true).apply();
    }

    // set mode value and flag
    public void setModeAndFlag(int value) {
        // Two separate edits, each applied on its own; setting the second flag to true makes
        // getMode return 2 unless the primary flag is also set.
        this.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxs"), value).apply();
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxr"), true).apply();
    }

    // store mode value and timestamp
    public void setModeWithTimestamp(int value, Date date) {
        // Stored in milliseconds from Date.getTime, the same unit refresh compares against
        // System.currentTimeMillis.
        this.prefs.edit().putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy{"), date.getTime()).apply();
        this.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxs"), value).apply();
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxr"), true).apply();
    }

    // clear mode data
    public void resetMode() {
        // The timestamp written by setModeWithTimestamp is left in place; only the length and the
        // flag are cleared.
        this.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxs"), 0).apply();
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxr"), false).apply();
    }

    // set alternate flag
    public void enableAlternateFlag() {
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyz"), true).apply();
    }

    // check if trial window is expired
    public boolean isTrialExpired() {
        // default trial duration
        long TIMEOUT = ApiConfig.TRIAL_DURATION;

        // The start time is in seconds, and 0 when recordFirstLaunchTime never ran, which makes
        // the window count from the epoch. TRIAL_DURATION is added to it, so it is treated as
        // seconds. Example: start 1000 and duration 600 means expired once the current time
        // reaches 1600.
        long startTime = this.prefs.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sxx"), 0);
        // Divided by 1000 to match the seconds unit of the stored start time.
        long currentTime = System.currentTimeMillis() / 1000;

        boolean isExpired = startTime + TIMEOUT <= currentTime;

        if (isExpired) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sx\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sx~"));
        }
        return isExpired;
    }

    // set first launch timestamp
    public void recordFirstLaunchTime() {
        String keyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sxx");
        long currentSavedValue = prefs.getLong(keyName, 0);
        // Only the first call stores a time; later launches keep it, so the trial window is never
        // restarted.
        if (currentSavedValue == 0) {
            Long startTime = System.currentTimeMillis() / 1000;
            this.prefs.edit().putLong(keyName, startTime).apply();
        }
    }

    // disable primary mode flag
    public void clearPrimaryModeFlag() {
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux|"), false).apply();
    }

    // mark welcome popup as shown
    public void markPresetWelcomeShown() {
        String keyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyy");
        // The flag only moves from false to true, so repeated calls cost one read and no write.
        boolean currentSavedValue = prefs.getBoolean(keyName, false);
        if (!currentSavedValue) {
            this.prefs.edit().putBoolean(keyName, true).apply();
        }
    }

    // get stored access token
    public String getAccessToken() {
        // Returns the helper-built default until saveUserAttributes has stored a non-empty token.
        return this.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
    }

    // read sensitivity value
    public float getSensitivity() {
        return this.prefs.getFloat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux}"), 0);
    }

    // read integer value
    public int getInt(String key, int defaultValue) {
        // The generic getters pass the caller's key and default straight through;
        // saveUserAttributes uses getString to test the trial email keys.
        return this.prefs.getInt(key, defaultValue);
    }

    // read long value
    public long getLong(String key, long defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    // read string value
    public String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    // get mode timestamp
    public long getModeTimestamp() {
        return this.prefs.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy{"), 0);
    }

    // get stored mode value
    public int getModeValue() {
        // Read as a number of days by refresh and rewritten unchanged by markSubscriptionActive.
        return this.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxs"), 0);
    }

    // retrieve stored user address
    public UserAddress getUserAddress() {
        Gson json = new Gson();
        String userAddress = this.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        // Parses whatever string saveUserAttributes or saveUserAddress stored from
        // UserAddress.toString, so this only succeeds if that output is JSON that Gson can map
        // onto UserAddress.
        return json.fromJson(userAddress, UserAddress.class);
    }

    // get current mode state (primary/alternate/none)
    public int getMode() {
        int val = 0;

        // The primary flag wins: with both flags true the result is 1, with only the second flag
        // it is 2, and with neither it is 0.
        if (this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux|"), false)) {
            val = 1;
        } else if (this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxr"), false)) {
            val = 2;
        }

        return val;
    }

    // check alternate flag
    public Boolean isAlternateFlagEnabled() {
        return this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyz"), false);
    }

    // check deferred availability flag
    public Boolean isDeferredFlagEnabled() {
        return this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy~"), false);
    }

    // verify both primary mode and mode value flags
    public boolean isModeEnabled() {
        boolean flag1 = this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux|"), false);
        boolean flag2 = this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuxr"), false);
        // Unlike getMode, this requires both flags at once, so a plain subscription (second flag
        // only) yields false.
        return flag1 && flag2;
    }

    // check logged-in flag
    public boolean isLoggedIn() {
        return this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy}"), false);
    }

    // check if welcome popup was seen
    public Boolean isPresetWelcomeShown() {
        return this.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyy"), false);
    }

    // clear logged-in flag
    public void logOut() {
        // Only the login flag is cleared; the name, email, image, id and token written at login
        // stay stored.
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy}"), false).apply();
    }

    // remove a key entirely
    public void removeKey(String keyPreference) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(keyPreference);
        editor.apply();
    }

    // write integer value
    public void putInt2(String keyPreference, int keyValue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(keyPreference, keyValue);
        editor.apply();
        // commit after apply writes synchronously on the calling thread, so the value is on disk
        // when the method returns; putString2 only applies, so its disk write finishes later.
        editor.commit();
    }

    // write long value
    public void putLong2(String keyPreference, long keyValue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(keyPreference, keyValue);
        editor.apply();
        editor.commit();
    }

    // write string value
    public void putString2(String keyPreference, String keyValue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyPreference, keyValue);
        editor.apply();
    }

    // store user attributes from login
    public void saveUserAttributes(UserAttributes userAttributes) {
        //saving to shared preferences
        String token = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        // The suffix is built only when the SDK reports a current access token and the profile
        // image string lacks a helper-built marker; otherwise the helper default is appended on
        // the save below.
        if (AccessToken.getCurrentAccessToken() != null && !userAttributes.getAppUserProfileImage().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy|")))
            token = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuys") + AccessToken.getCurrentAccessToken().s();


        // One editor with a single apply, so the login flag, backup time, name, email, image
        // string and user id become visible together.
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy}"), true)
                .putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyr"), userAttributes.getAppUserBackupTime())
                .putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz{"), userAttributes.getAppUserName())
                .putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), userAttributes.getAppUserEmail())
                .putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzy"), userAttributes.getAppUserProfileImage() + token)
                .putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"), userAttributes.getAppUserId()).apply();
        // Each trial email key is overwritten with the same getTrialUserEmail value unless it
        // already holds one particular helper-built string.
        if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz\u007f").equals(this.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")))) {
            this.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzx"), userAttributes.getTrialUserEmail()).apply();
        }

        if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz\u007f").equals(this.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")))) {
            this.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz~"), userAttributes.getTrialUserEmail()).apply();
        }

        // Only the first address of the list is kept; a null or empty list leaves any previously
        // stored address untouched.
        if (userAttributes.address != null && userAttributes.address.size() > 0) {
            UserAddress address = userAttributes.address.get(0);
            this.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy\u007f"), address.toString()).apply();
        }
        // An empty token does not overwrite a token stored earlier.
        if (!TextUtils.isEmpty(userAttributes.getAppUserAccessToken()))
            this.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuyx"), userAttributes.getAppUserAccessToken()).apply();

    }

    // save user address
    public void saveUserAddress(UserAddress addressObj) {
        this.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy\u007f"), addressObj.toString()).apply();
    }

    // enable deferred flag
    public void enableDeferredFlag() {
        this.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy~"), true).apply();
    }

    // a one-time (lifetime) product was bought
    public void markProductPurchased() {
        // Setting the primary flag alone is enough for getMode to return 1.
        setPrimaryMode();
    }

    // an active subscription was found: set the mode flag, keeping the stored length
    public void markSubscriptionActive() {
        // Rewrites the stored day count as it is and sets the flag; the purchase timestamp is not
        // changed.
        setModeAndFlag(getModeValue());
    }

    // drop a stored subscription whose length (days) has run out since its purchase time
    public void refresh() {
        // 24L forces long arithmetic. Example: 30 days gives 2,592,000,000 ms, which would
        // overflow an int.
        long lengthMillis = getModeValue() * 24L * 60 * 60 * 1000;
        // Expiry is only checked in mode 2, so a set primary flag skips it. A timestamp of 0
        // counts as expired at once, and resetMode then clears the length and the flag.
        if (getMode() == 2 && getModeTimestamp() + lengthMillis <= System.currentTimeMillis()) {
            resetMode();
        }
    }
}
