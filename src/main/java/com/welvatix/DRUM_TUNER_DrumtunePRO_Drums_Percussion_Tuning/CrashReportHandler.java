package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler excHandler;
    private static final int DEFAULT_TAIL_COUNT = 100;
    private static final int DEFAULT_BUFFER_SIZE_IN_BYTES = 8192;
    private static final long UPLOAD_WAIT_MS = 5000;
    private Context context;

    public CrashReportHandler(Thread.UncaughtExceptionHandler excHandler)
    {
        this.excHandler = excHandler;
    }


    @Override
    public void uncaughtException(Thread thread, Throwable throwableException) {
        try {
            context = TelnenorSecurity.mAppContext;
            String exceptionMSG;
            if (throwableException.getMessage() != null && !throwableException.getMessage().isEmpty()) {
                exceptionMSG = throwableException.getMessage().replace(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            else
            {
                exceptionMSG=StringDecoder.decode("");
            }
            final String mErrorPayload = StringDecoder.decode("") +
                    getReportHeader() +
                    StringDecoder.decode("") +
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode +
                    StringDecoder.decode("") +
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName +
                    StringDecoder.decode("") +
                    context.getPackageName() +
                    StringDecoder.decode("") +
                    context.getFilesDir().getAbsolutePath() +
                    StringDecoder.decode("") +
                    deviceModel(context) +
                    StringDecoder.decode("") +
                    Build.MANUFACTURER.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) +
                    StringDecoder.decode("") +
                    Build.PRODUCT +
                    StringDecoder.decode("") +
                    Build.MANUFACTURER.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) +
                    StringDecoder.decode("") +
                    getTotalInternalMemorySize() +
                    StringDecoder.decode("") +
                    getAvailableInternalMemorySize() +
                    StringDecoder.decode("") +
                    URLEncoder.encode(getStackTraceString(throwableException),StringDecoder.decode("")) +
                    StringDecoder.decode("") +
                    getUtcTimestamp() +
                    StringDecoder.decode("") +
                    URLEncoder.encode(getLogcat(null),StringDecoder.decode("")) +
                    StringDecoder.decode("") +
                    URLEncoder.encode(getLogcat(StringDecoder.decode("")),StringDecoder.decode("")) +
                    StringDecoder.decode("") +
                    android.provider.Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("")) +
                    StringDecoder.decode("") +
                    getSharedPreferencesJson(context) +
                    StringDecoder.decode("") +
                    getThreadInfo(thread) +
                    StringDecoder.decode("") +
                    exceptionMSG +
                    StringDecoder.decode("") +
                    getScreenResolution(context) +
                    StringDecoder.decode("");
            final String mHackingPreventionURL = getBaseUrl() + StringDecoder.decode("");
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                                try {
                                    TelnenorSecurity.sendHttpsPostRequest(mHackingPreventionURL, mErrorPayload);
                                } catch (Exception e) {
                                }
                        }

            });
            t.start();
            // The previous handler ends the process, so the report gets a few seconds to go out.
            t.join(UPLOAD_WAIT_MS);
            excHandler.uncaughtException(thread, throwableException);
        }
        catch (Exception e) {
            excHandler.uncaughtException(thread, throwableException);
        }
    }

    public static String getTotalInternalMemorySize() {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                double sdAvailSize = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
                double megAvailable = sdAvailSize / 1048576.0;
                return new DecimalFormat(StringDecoder.decode("")).format(megAvailable) + StringDecoder.decode("") ;//And formatting it to MB
            } else {
                double sdAvailSize = (double) statFs.getBlockSize() * (double) statFs.getBlockCount();
                double megAvailable = sdAvailSize / 1048576.0;
                return new DecimalFormat(StringDecoder.decode("")).format(megAvailable) + StringDecoder.decode("");
            }

    }

    public static String getAvailableInternalMemorySize() {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                double sdAvailSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
                double megAvailable = sdAvailSize / 1048576.0;
                return new DecimalFormat(StringDecoder.decode("")).format(megAvailable) + StringDecoder.decode("");
            } else {
                double sdAvailSize = (double) statFs.getBlockSize() * (double) statFs.getAvailableBlocks();
                double megAvailable = sdAvailSize / 1048576.0;
                return new DecimalFormat(StringDecoder.decode("")).format(megAvailable) + StringDecoder.decode("");
            }

    }

    public static String getStackTraceString(Throwable tr) {
        String s = StringDecoder.decode("");
        if (tr != null) {
            StackTraceElement[] t = tr.getStackTrace();
            for (StackTraceElement e:t) {
                s = s + e.toString() + StringDecoder.decode("");
            }
        }
        return s;
    }


    public static String getUtcTimestamp() {
        String format = StringDecoder.decode("");
        String timestamp;
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
            timestamp = sdf.format(new Date());

        return timestamp;
    }

    public static String getScreenResolution(Context context) {
         //Screen resolution

                int density = context.getResources().getDisplayMetrics().densityDpi;
                String SCREEN_RES;
                switch (density) {
                    case DisplayMetrics.DENSITY_LOW:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case 280:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case 360:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case 400:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case 420:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case 560:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                    default:
                        SCREEN_RES = StringDecoder.decode("");
                        break;
                }
        return SCREEN_RES;

    }


    public static JSONObject getSystemSettingsJson(Context ctx) {
        final JSONObject json = new JSONObject();
        final Field[] fields = Settings.System.class.getFields();
        for (Field field : fields) {
            if (!field.isAnnotationPresent(Deprecated.class) && field.getType() == String.class) {
                try {
                    Object obj = Settings.System.getString(ctx.getContentResolver(), (String) field.get(null));
                    if (obj != null) {
                        json.put(field.getName(), obj);
                    }
                } catch (Exception ignore) {

                }
            }
        }
        return json;
    }

    public static String getSecureSettingsJson(Context ctx) {
        final JSONObject json = new JSONObject();
        final Field[] fields = Settings.Secure.class.getFields();
        for (Field field : fields) {
            if (!field.isAnnotationPresent(Deprecated.class) && field.getType() == String.class && isAuthorized(field)) {
                try {
                    Object obj = Settings.Secure.getString(ctx.getContentResolver(), (String) field.get(null));
                    if (obj != null) {
                        json.put(field.getName(), obj);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        return json.toString();
    }

    private static boolean isAuthorized(Field f) {
        return f != null && !f.getName().startsWith(StringDecoder.decode(""));
    }

    public static String getSharedPreferencesJson(Context context) {
        final Map<String, SharedPreferences> sharedPrefs = new TreeMap<String, SharedPreferences>();
        final String[] shardPrefsIds = null;
        sharedPrefs.put(StringDecoder.decode(""), PreferenceManager.getDefaultSharedPreferences(context));

        if (shardPrefsIds != null) {
            for (final String shardPrefId : shardPrefsIds) {
                sharedPrefs.put(shardPrefId, context.getSharedPreferences(shardPrefId, Context.MODE_PRIVATE));
            }
        }

        final JSONObject preferenceJson = new JSONObject();
        for (final String prefsId : sharedPrefs.keySet()) {
            final SharedPreferences prefs = sharedPrefs.get(prefsId);
            if (prefs != null) {
                Map<String, ?> kv = prefs.getAll();

                if (kv != null && kv.size() > 0) {
                    for (String key : kv.keySet()) {
                        if (kv.get(key) != null) {
                            try {
                                preferenceJson.put(key, kv.get(key).toString());
                            } catch (JSONException e) {
                                return null;
                            }
                        }
                    }
                }
            }
        }

        return preferenceJson.toString();
    }

    public static String getThreadInfo(Thread thread) {
        final StringBuilder result = new StringBuilder();

        if (thread != null) {
            result.append(StringDecoder.decode(""));
            result.append(thread.getId());
            result.append(StringDecoder.decode(""));
            result.append(StringDecoder.decode(""));
            result.append(thread.getName());
            result.append(StringDecoder.decode(""));

            result.append(StringDecoder.decode(""));
            result.append(thread.getPriority());
            result.append(StringDecoder.decode(""));

            if (thread.getThreadGroup() != null) {
                result.append(StringDecoder.decode(""));
                result.append(thread.getThreadGroup().getName());
                result.append(StringDecoder.decode(""));
            }
        } else {
            result.append(StringDecoder.decode(""));
        }

        return result.toString();
    }

    public static String deviceModel(Context context) {
            String manufacturer_name = Build.MANUFACTURER.toLowerCase();
            String model_number = Build.MODEL.toLowerCase();
            String manufacturer_model = StringDecoder.decode("");
            if (model_number.contains(manufacturer_name)) {
                manufacturer_model = model_number.replace(manufacturer_name,StringDecoder.decode("")).trim();
            }
            else {
                manufacturer_model = Build.MODEL.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return manufacturer_model;


    }



    public static String getLogcat(String bufferName) {
            //pid of the app

            final int pid = android.os.Process.myPid();
            final String pidString = Integer.toString(pid) + StringDecoder.decode("");

            final List<String> commandLine = new ArrayList<String>();
            commandLine.add(StringDecoder.decode(""));

            // appending buffer name
            if (bufferName != null) {
                commandLine.add(StringDecoder.decode(""));
                commandLine.add(bufferName);
            }

            final List<String> logcatArgumentsList = new ArrayList<String>(Arrays.asList(logcatArguments()));
            int tailCount = -1;

            // checking is present argument
            int tailIndex = logcatArgumentsList.indexOf(StringDecoder.decode(""));
            if (tailIndex > -1 && tailIndex < logcatArgumentsList.size()) {
                tailCount = Integer.parseInt(logcatArgumentsList.get(tailIndex + 1));
                //tail argument and value will be removed if sdk below v8, after that log will be filtered by code
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                    logcatArgumentsList.remove(tailIndex + 1);
                    logcatArgumentsList.remove(tailIndex);
                    logcatArgumentsList.add(StringDecoder.decode(""));
                }
            }

            // set the size of this array with number of lines tracked for logcat
            final ArrayList<String> logcatBuf = new ArrayList<String>(tailCount > 0 ? tailCount : DEFAULT_TAIL_COUNT);

            commandLine.addAll(logcatArgumentsList);

            BufferedReader bufferedReader = null;
            try {
                final Process process = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), DEFAULT_BUFFER_SIZE_IN_BYTES);

                // Dump stderr to null
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            final InputStream stderr = process.getErrorStream();
                            final byte[] dummy = new byte[DEFAULT_BUFFER_SIZE_IN_BYTES];
                            //noinspection StatementWithEmptyBody
                            while (stderr.read(dummy) >= 0) {
                            }
                        } catch (IOException e) {
                        }
                    }
                }).start();

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (pidString == null || line.contains(pidString)) {
                        logcatBuf.add(line + StringDecoder.decode(""));
                    }
                }

            } catch (IOException e) {
            }


            return logcatBuf.toString();
    }

    /**
     * Returns array that contains arguments for logcat command which will be executed
     *
     * @return arguments for logcat command
     */
    private static String[] logcatArguments() {
        return new String[]{
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        };
    }

    public static String getBaseUrl() {
        return StringDecoder.decode("");
    }

    public static String getReportHeader() {
        return StringDecoder.decode("");
    }
}
