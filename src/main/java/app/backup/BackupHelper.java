/*
 * Backs up and restores a library of drums and kits. Export turns both model lists into one JSON
 * file with Gson and writes it to the public Downloads directory. It then packs that file and the
 * drums' recordings into a password-set zip4j archive and hands the archive to another app through
 * an intent. Import copies a chosen archive into app storage, extracts it, parses the JSON back
 * into model lists and inserts them through the DAOs. Nearly every step branches on Android Q:
 * below Q recordings are plain files under the StorageLocator base path, while on Q and later they
 * are found through MediaStore and content URIs. The static fields are shared by all calls, and
 * the extract methods must run before importBackup, which reads the JSON from the directory they
 * extract into.
 */
package app.backup;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import androidx.annotation.RequiresApi;

import app.anim.StorageLocator;
import app.download.HeadImages;
import model.Measurement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.text.TextFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import net.lingala.zip4j.model.ZipParameters;

import net.lingala.zip4j.model.enums.CompressionMethod;

import app.data.DatabaseInitializer;
import app.data.DrumDao;
import app.data.KitDao;

/**
 * Every member is static, so the fields below act as process-wide state that any caller can read
 * or overwrite between calls.
 */
public class BackupHelper {

    /**
     * The same password is used when writing archives in zipFiles and zipRecordings and when
     * reading them in createEncryptedArchive and restoreEncryptedArchive, so changing it leaves
     * archives written under the old value unreadable by these methods.
     */
    public static String password = "";

    public static int bufferSize = 6 * 1024;

    /**
     * exportBackup points this at the public Downloads directory, while importBackup,
     * createEncryptedArchive and restoreEncryptedArchive point it at the app's external files
     * directory, so its value depends on which of them ran last.
     */
    public static File storageDir;
    /**
     * restoreData reassigns this before each applyPitches call, so it holds the measurement for
     * the drum most recently restored.
     */
    public static Measurement currentSample;

    /**
     * buildRecordingPath sets this to the relative music path, and the import and extract methods
     * set it to the internal files directory; the local variables named basePath in shareFilesDir,
     * getMusicDirPath and getMusicRelativePath shadow it and leave it untouched.
     */
    public static String basePath;

    /**
     * Projects a single column whose name is a looked-up string and returns that column from the
     * first row; the finally block closes the cursor even when the lookup throws, and
     * zipRecordings catches anything thrown here.
     */
    public static String queryDisplayName(Context ctx, Uri uri) {
        final String displayName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(uri, new String[]{displayName}, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(displayName);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * FileProvider maps the file to a content URI under a looked-up authority and throws
     * IllegalArgumentException when the file lies outside the provider's configured paths.
     */
    public static Uri getUriForFile(String path, Context ctx) {
        File file = new File(path);
        return FileProvider.getUriForFile(ctx, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), file);
    }

    /**
     * Q is API level 29 (Android 10), and this check selects the storage layout used throughout
     * the class.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Same idea as queryDisplayName but with a null projection, so all columns are returned and
     * the column is located with getColumnIndex; copyUriToFile uses the result to name its local
     * copy.
     */
    public static String queryFileName(Context ctx, Uri uri) {
        Cursor returnCursor = ctx.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    public static void normalizeFileNames(File f, Context ctx) {

        File[] files = f.listFiles();

        // On Android 10 and later the method returns without renaming anything.
        if (!isAndroidQOrLater()) {
            for (File file : files) {

                // For a name containing the looked-up substring, parts[0] is everything before the
                // first match of the split pattern; String.split treats its argument as a regular
                // expression, so the name is matched as a pattern, not as literal text.
                if (file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    String[] parts = file.getName().split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    // The new name is built inside the same directory f, from parts[0] followed by
                    // a looked-up suffix.
                    file.renameTo(new File(f + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + parts[0] + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
                }

                try {
                    file.renameTo(new File(f.getAbsolutePath()));
                } catch (Exception e) {
                    String exceptionMsg = e.getLocalizedMessage();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), exceptionMsg);
                }
            }
        }
    }

    /**
     * Scans the app's music directory for an exact file-name match and returns a FileProvider URI
     * for the first hit. When the directory is missing or no name matches, it returns a URI parsed
     * from a looked-up string, so the result is never null. findMediaUri calls this when
     * MediaStore finds nothing.
     */
    public static Uri getMusicFileUri(Context ctx, String drumPath, String nameFile) {
        String musicDirPath = getMusicDirPath(ctx);

        Uri uri = null;

        File music = new File(musicDirPath);
        if (music.exists()) {
            for (File file : music.listFiles()) {
                if (file.getName().equals(nameFile)) {
                    uri = FileProvider.getUriForFile(ctx, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), file);
                    break;
                }
            }
        }
        if (uri == null)
            uri = Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

        return uri;
    }

    /**
     * Reduces the drum's stored recording path to the text after its last separator and compares
     * that with each file in the music directory, reduced the same way. A match gives a file URI
     * from Uri.fromFile; otherwise the URI parsed from emptyPath is returned.
     */
    public static Uri getRecordingUri(Context ctx, String drumId, DrumDao drumsDb) {
        Uri uri = null;
        String emptyPath = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Uri emptyUri = Uri.parse(emptyPath);

        String forlderPath = getMusicDirPath(ctx);

        boolean dirExists = fileExists(forlderPath);

        if (dirExists) {
            // Integer.parseInt throws NumberFormatException for a non-numeric drumId.
            String recordingPath = drumsDb.getRecordingPath(Integer.parseInt(drumId));
            // A null path, or one equal to emptyPath, counts as no recording, so the fallback URI
            // is returned.
            if (recordingPath != null && !recordingPath.equals(emptyPath)) {
                String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String fileName = recordingPath.substring(recordingPath.lastIndexOf(separator) + 1);
                File folder = new File(forlderPath);
                for (File file : folder.listFiles()) {
                    if (file.getName().substring(file.getName().lastIndexOf(separator) + 1).equals(fileName)) {
                        getUriForFile(file.getAbsolutePath(), ctx);
                        uri = Uri.fromFile(file);
                        break;
                    }
                }
            }
        }
        if (uri == null)
            uri = emptyUri;

        return uri;
    }

    /**
     * On Q and later the stored path is returned unchanged; below Q a known substring is replaced
     * and the path is rebuilt from its file name under the StorageLocator base path.
     */
    public static String resolveRecordingPath(String path, Context ctx) {
        String fullPath = path;

        if (!isAndroidQOrLater()) {
            String oldPart = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (path.contains(oldPart)) {
                path = path.replace(oldPart, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            }

            // buildRecordingPath checks the version again, so a call from here always takes its
            // pre-Q branch.
            fullPath = buildRecordingPath(path, ctx);
        }

        return fullPath;
    }

    /**
     * Keeps only the text after the last separator. If no separator is found, lastIndexOf returns
     * -1 and substring(0) keeps the whole string. That file name is joined to the relative music
     * path on Q and later, or to the StorageLocator base path below Q.
     */
    public static String buildRecordingPath(String pathNoBasePath, Context ctx) {
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String fileName = pathNoBasePath.substring(pathNoBasePath.lastIndexOf(separator) + 1);
        String fullPath;

        // This also overwrites the static basePath, even on the pre-Q branch, where the value is
        // not used to build the result.
        basePath = getMusicRelativePath(ctx);

        if (isAndroidQOrLater()) {
            fullPath = basePath + File.separator + fileName;
        } else {
            fullPath = StorageLocator.getInstance().getBasePath(ctx) + separator + fileName;
        }

        return fullPath;
    }

    /**
     * Builds a FileProvider URI for the file of that name in the internal files directory, under
     * an authority formed from the package name plus a looked-up suffix.
     */
    public static Uri getInternalFileUri(Uri fileUri, Context ctx, String fileName) {

        Uri result;

        File file = new File(ctx.getFilesDir(), fileName);

        result = FileProvider.getUriForFile(ctx, ctx.getPackageName() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), file);
        return result;
    }

    /**
     * Deletes, through the content resolver, each file in the directory whose name contains any of
     * three looked-up substrings. When sameFile is non-empty, two files are kept: the last path
     * segment of sameFile followed by either of the first two substrings. zipRecordings passes its
     * archive name here so the archive it is about to write keeps that name clear of its own
     * cleanup.
     */
    public static void deleteFilesInDir(String path, Boolean allFiles, Context ctx, String sameFile) {
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String withDrumFiles = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String debugMsg = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String logTag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String appDir = path;

        try {
            // A missing directory is only logged, and nothing is deleted.
            if (!new File(appDir).exists()) {
                Logger.log(logTag, debugMsg);
                return;
            }

            File appDirAbout = new File(appDir);
            if (appDirAbout.exists()) {
                for (File file : appDirAbout.listFiles()) {
                    String withDrumTuneFiles = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    if (file.getName().contains(withDrumFiles) || file.getName().contains(withDrumTuneFiles) || file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                        // A null or empty sameFile turns off the exception, so every matching file
                        // is deleted.
                        if (sameFile != null && sameFile.length() != 0) {
                            if (!file.getName().equals(sameFile.substring(sameFile.lastIndexOf(separator) + 1) + withDrumFiles) && !file.getName().equals(sameFile.substring(sameFile.lastIndexOf(separator) + 1) + withDrumTuneFiles)) {
                                Uri uri = getUriForFile(file.getAbsolutePath(), ctx);
                                ctx.getContentResolver().delete(uri, null, null);

                            }
                        } else {
                            Uri uri = getUriForFile(file.getAbsolutePath(), ctx);
                            ctx.getContentResolver().delete(uri, null, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The whole loop runs inside one try, so the first failure, for example FileProvider
            // rejecting a path, stops all later deletions and is only logged.
            String exceptionMsg = e.getLocalizedMessage();
            Logger.log(logTag, debugMsg + exceptionMsg);
        }
    }

    /**
     * Works only below Q and deletes with File.delete. When allFiles is true, only names
     * containing recordingMarker go; when it is false, names containing any of three substrings
     * go, so false selects the broader set. zipFiles passes true, while createEncryptedArchive
     * passes false.
     */
    public static void clearDirectory(String dir, Boolean allFiles, Context ctx) {

        if (!isAndroidQOrLater()) {
            String appDir = dir;
            File appDirFile = new File(appDir);
            if (appDirFile.exists()) {
                for (File file : appDirFile.listFiles()) {
                    String recordingMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    if (!allFiles) {
                        if (file.getName().contains(recordingMarker) || file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))
                            file.delete();
                    } else {
                        if (file.getName().contains(recordingMarker))
                            file.delete();
                    }
                }
            }
        }
    }

    /**
     * Returns the absolute path of the app-specific external directory named by a looked-up
     * string; getExternalFilesDir returns null when shared storage is not available.
     */
    public static String getExternalFilesPath(Context ctx) {
        File baseDir = ctx.getExternalFilesDir(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String baseDirPath = baseDir.getAbsolutePath();

        return baseDirPath;
    }

    public static String getMusicDirPath(Context ctx) {

        // The trailing File.separator lets callers append a file name directly.
        String basePath = ctx.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + File.separator;

        return basePath;
    }

    /**
     * A relative form of the same location, with the same suffix and trailing separator.
     * findMediaUri binds it as the selection argument on Q and later, and zipRecordings passes it
     * to deleteFilesInDir.
     */
    public static String getMusicRelativePath(Context ctx) {

        String basePath = Environment.DIRECTORY_MUSIC + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + File.separator;

        return basePath;
    }

    /**
     * Formats the current time with the default locale and a looked-up pattern, then runs the
     * result through TextFormatter with a looked-up template.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getTimestamp() {
        String timestamp = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        // This repeats the @RequiresApi guarantee at run time; below N the formatted part keeps
        // its initial looked-up value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale loc = Locale.getDefault();
            Date currentDate = new Date();

            SimpleDateFormat dateFormat = new SimpleDateFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), loc);
            timestamp = dateFormat.format(currentDate);
        }

        String result = TextFormatter.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp);
        return result;
    }

    /**
     * Serialises both lists into one JSON file in the public Downloads directory, zips it together
     * with the drums' recordings and passes the archive to shareFile. Below Q recordings are
     * collected as file paths for zipFiles. On Q and later they are resolved to content URIs with
     * findMediaUri and streamed in by zipRecordings. If the JSON writer cannot be opened the
     * method returns quietly, and write, close and zip errors are swallowed.
     */
    public static void exportBackup(List<KitModel> kitsList, List<DranoRaModel> drumsList, Context ctx, DrumDao drumsDB) {
        String nameSeparator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        // let's extract object with stringify in it to json
        HashMap<String, Object> obj = new HashMap<>();
        obj.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), drumsList);
        obj.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), kitsList);

        new JSONObject(obj);

        Gson gson = new GsonBuilder().create();
        // Gson writes the map's two lists, with the fields of every model, into the text stored
        // below.
        String stringifyObject = gson.toJson(obj);

        String timestamp = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            timestamp = getTimestamp();
        }

        // The JSON file and the archive both go to the public Downloads directory, and storageDir
        // stays pointing there after this method.
        storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // The JSON file name is the timestamp combined with a looked-up suffix.
        File appDir = new File(storageDir, TextFormatter.format(timestamp, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));

        FileWriter outFile = null;

        try {
            outFile = new FileWriter(appDir);
        } catch (IOException e) {
            return;
        }

        try {
            outFile.write(stringifyObject);
        } catch (IOException e) {
        }
        try {
            outFile.close();
        } catch (IOException e) {
        }

        String zipExtension = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        try {
            if (!isAndroidQOrLater()) { // Android version less than 10
                String recordingPath;
                ArrayList<String> backupFiles = new ArrayList<>();
                for (int i = 0; i < drumsList.size(); i++) {
                    recordingPath = drumsList.get(i).getRecordingPath();
                    // Paths of three characters or fewer count as no recording: an empty or
                    // three-character value is skipped, and a four-character path is kept.
                    if (recordingPath == null || recordingPath.length() <= 3)
                        continue;

                    backupFiles.add(drumsList.get(i).getRecordingPath());
                }

                for (int i = 0; i < kitsList.size(); i++) {
                    // Drums nested inside kits contribute their recordings as well, so a drum that
                    // exists only in a kit is still archived.
                    for (int j = 0; j < kitsList.get(i).drums.size(); j++) {
                        recordingPath = kitsList.get(i).drums.get(j).getRecordingPath();
                        if (recordingPath == null || recordingPath.length() <= 3)
                            continue;

                        backupFiles.add(kitsList.get(i).drums.get(j).getRecordingPath());
                    }
                }

                // The JSON file is added last, so the archive holds both the data and the audio
                // files.
                backupFiles.add(appDir.getAbsolutePath());

                // zipFiles appends a looked-up suffix to this base name, while shareFile gets the
                // same base plus zipExtension, so the two suffixes must agree for the share to
                // point at the written archive.
                zipFiles(backupFiles, storageDir.getAbsolutePath() + nameSeparator + timestamp, storageDir.getAbsolutePath(), ctx);

                shareFile(storageDir.getAbsolutePath() + nameSeparator + timestamp + zipExtension, ctx);

            } else { // Android version >= 10 - lets create an extra zip file with recordings
                ArrayList<Uri> backupFiles = new ArrayList<>();

                for (int i = 0; i < drumsList.size(); i++) {
                    if (drumsList.get(i).getRecordingPath() == null || drumsList.get(i).getRecordingPath().length() <= 3)
                        continue;

                    // A result equal to the URI parsed from the looked-up string counts as not
                    // found, and that drum is left out of the archive.
                    Uri recordingToBackup = findMediaUri(ctx, String.valueOf(drumsList.get(i).drumID), drumsDB);
                    if (Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).equals(recordingToBackup))
                        continue;
                    else
                        backupFiles.add(recordingToBackup);
                }

                for (int i = 0; i < kitsList.size(); i++) {
                    for (int j = 0; j < kitsList.get(i).drums.size(); j++) {
                        if (kitsList.get(i).drums.get(j).getRecordingPath() == null || kitsList.get(i).drums.get(j).getRecordingPath().length() <= 3)
                            continue;

                        Uri recordingToBackup = findMediaUri(ctx, String.valueOf(kitsList.get(i).drums.get(j).drumID), drumsDB);
                        if (Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).equals(recordingToBackup))
                            continue;
                        else
                            backupFiles.add(recordingToBackup);
                    }
                }

                String backupJsonFullPath = appDir.getAbsolutePath();

                // zipRecordings adds the JSON by file path and streams each recording from its
                // content URI; here the base name is joined with File.separator instead of
                // nameSeparator.
                zipRecordings(backupFiles, storageDir.getAbsolutePath() + File.separator + timestamp, storageDir.getAbsolutePath(), backupJsonFullPath, ctx);

                // As on the pre-Q branch, this path has to match the name zipRecordings gives the
                // archive.
                shareFile(storageDir.getAbsolutePath() + File.separator + timestamp + zipExtension, ctx);
            }

        } catch (IOException e) {
        }
    }

    /**
     * Shares nothing, whatever its name says: for each internal-storage file whose name contains
     * one of three substrings, it builds a FileProvider URI and logs it. restoreEncryptedArchive
     * calls it after a successful extraction.
     */
    public static void shareFilesDir(Context ctx) {
        String basePath = ctx.getFilesDir().getAbsolutePath();

        File baseDir = new File(basePath);
        if (baseDir.exists()) {
            for (File file : baseDir.listFiles()) {
                if (file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || file.getName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    Uri uri = FileProvider.getUriForFile(ctx, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), file);
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), String.valueOf(uri));
                }
            }
        }
    }

    /**
     * Reads the extracted JSON file from the internal files directory (Q and later) or the
     * StorageLocator base path (below Q), parses the two arrays into model lists, normalises file
     * names in the recording directory, then hands everything to restoreData. The database is
     * touched only after parsing succeeds. Any exception anywhere ends in the restore-failed
     * toast.
     */
    public static void importBackup(Context ctx, Boolean append, DrumDao drumsDao, KitDao kitsDao, DatabaseInitializer copyDB, String backupJsonFileName) {
        // Both statics are reset here, replacing whatever exportBackup left in storageDir.
        storageDir = ctx.getExternalFilesDir(null);
        basePath = ctx.getFilesDir().getAbsolutePath();

        File file;

        try {
            String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (!isAndroidQOrLater()) {
                file = new File(StorageLocator.getInstance().getBasePath(ctx) + separator + backupJsonFileName);
            } else {
                file = new File(basePath + separator + backupJsonFileName);
            }

            String stuff = null;
            // A missing file makes FileInputStream throw FileNotFoundException, which the outer
            // catch turns into the failure toast.
            FileInputStream is = new FileInputStream(file);
            try {
                // Create a FileChannel to read the file
                FileChannel fc = is.getChannel();

                // Get a read-only MappedByteBuffer
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

                // CharSet to use
                Charset cs = Charset.defaultCharset();

                // Decode the ByteBuffer into CharBuffer
                CharBuffer charBuffer;
                // Charset.defaultCharset is UTF-8 on Android, the same default FileWriter used
                // when exportBackup wrote the file.
                charBuffer = cs.decode(bb);

                // Extract the chars from the CharBuffer
                stuff = charBuffer.toString();

            } catch (Exception ex) {
                // A read error leaves stuff null, so the JSONObject constructor below throws and
                // the failure toast is shown.
                ex.printStackTrace();
            } finally {
                is.close();
            }

            JSONObject object = new JSONObject(stuff);

            // getJSONArray throws JSONException when a key is missing; the first array is parsed
            // as KitModel and the second as DranoRaModel below.
            JSONArray kits = object.getJSONArray(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            JSONArray list = object.getJSONArray(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

            // The TypeToken keeps the generic element type, so Gson builds model objects instead
            // of maps.
            Type listType = new TypeToken<List<DranoRaModel>>() {
            }.getType();
            // For a List target type Gson creates an ArrayList, which is why the result can be
            // assigned to ArrayList.
            ArrayList<DranoRaModel> dranoRaList = new Gson().fromJson(list.toString(), listType);

            Type kitsType = new TypeToken<List<KitModel>>() {
            }.getType();
            ArrayList<KitModel> kitsList = new Gson().fromJson(kits.toString(), kitsType);

            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), String.valueOf(dranoRaList.size()));
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), String.valueOf(kitsList.size()));

            // The directory matches where each version's recordings were extracted, and on Q and
            // later normalizeFileNames makes no changes.
            if (isAndroidQOrLater()) {
                File newDirName = new File(getMusicDirPath(ctx));
                normalizeFileNames(newDirName, ctx);
            } else {
                File newDirName = new File(StorageLocator.getInstance().getBasePath(ctx));
                normalizeFileNames(newDirName, ctx);
            }

            restoreData(dranoRaList, kitsList, append, drumsDao, kitsDao, ctx, copyDB);
        } catch (Exception e) {
            // The exception is not logged here; the user only sees the failure toast.
            App.getInstance().showToast(ctx.getResources().getString(R.string.restore_failed));
        }
    }

    /**
     * Inserts single drums and then kits with their drums, after optionally wiping both tables.
     * For each drum, the image is recomputed from its type and the recording path is rewritten for
     * the current storage layout. Pitches come from the measurement that copyDB finds by
     * scientific name and type, and are applied before the insert. Only single drums and kits get
     * the imported suffix; drums inside kits keep their names.
     */
    public static void restoreData(List<DranoRaModel> dranoRaList, List<KitModel> allKitsList, Boolean append, DrumDao dranoRaDB, KitDao allKitsDB, Context ctx, DatabaseInitializer copyDB) {

        // With append false the existing drums and kits are deleted first, so the backup replaces
        // the library; with true it is added alongside. A null append throws on unboxing.
        if (!append) {
            dranoRaDB.deleteAll();
            allKitsDB.deleteAllKits();
        }

        String imported = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        boolean importedPostfixAdded;

        // Import single drums
        if (dranoRaList != null) {
            for (DranoRaModel drum : dranoRaList) {
                currentSample = copyDB.findStat(drum.scientificName, drum.drumType);

                // contains, not endsWith, is used, so a name with the suffix anywhere is left
                // alone and re-importing the same backup does not add it twice.
                importedPostfixAdded = drum.name.contains(imported);
                if (!importedPostfixAdded)
                    drum.name = drum.name + imported;

                // Integer.parseInt throws NumberFormatException on a non-numeric drum type, which
                // stops the rest of the import midway.
                drum.image = HeadImages.getHeadFolder(Integer.parseInt(drum.getDrumType()));

                drum.setRecordingPath(resolveRecordingPath(drum.getRecordingPath(), ctx));

                DrumDao.applyPitches(drum, ctx, currentSample);
                dranoRaDB.insert(drum);
            }
        }

        // Import kits
        if (allKitsList != null) {
            KitModel kit;
            for (int i = 0; i < allKitsList.size(); i++) {

                kit = allKitsList.get(i);
                // Imported kits start collapsed and with category and subcategory 0.
                kit.isCollapsed = 1;
                kit.catId = 0;
                kit.subCatId = 0;

                importedPostfixAdded = kit.name.contains(imported);
                if (!importedPostfixAdded)
                    kit.name = kit.name + imported;

                // The child drums below read kit.kitId straight after this insert, so their links
                // are right only if insertKit stores the generated id on the kit object.
                allKitsDB.insertKit(kit);
                List<DranoRaModel> drumsInKit = kit.drums;
                if (drumsInKit != null) {
                    for (int j = 0; j < drumsInKit.size(); j++) {
                        // Both kitID and kitId get the same value.
                        drumsInKit.get(j).kitID = kit.kitId;
                        drumsInKit.get(j).kitId = kit.kitId;

                        drumsInKit.get(j).image = HeadImages.getHeadFolder(Integer.parseInt(drumsInKit.get(j).getDrumType()));

                        DranoRaModel currentDrum = drumsInKit.get(j);
                        currentSample = copyDB.findStat(currentDrum.scientificName, currentDrum.drumType);

                        currentDrum.setRecordingPath(resolveRecordingPath(currentDrum.getRecordingPath(), ctx));

                        DrumDao.applyPitches(currentDrum, ctx, currentSample);
                        dranoRaDB.insert(currentDrum);
                    }
                }
            }
        }

        String successMessage = ctx.getResources().getString(R.string.restore_successful);
        App.getInstance().showToast(successMessage);
    }

    /**
     * Turns the path into a FileProvider URI and starts an activity whose action, stream extra key
     * and MIME type are looked-up strings.
     */
    public static void shareFile(String filePath, Context ctx) {
        String path = filePath;

        Uri fileUri = getUriForFile(path, ctx);

        Intent sendIntent = new Intent();
        sendIntent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        sendIntent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), fileUri);
        sendIntent.setType(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        ctx.startActivity(sendIntent);
    }

    /**
     * Extracts rather than creates. It clears earlier files from the target directory, then
     * unpacks the whole archive at filePath with the shared password. The target is the internal
     * files directory on Q and later or the StorageLocator base path below Q, which is where
     * importBackup looks for the JSON. It returns false only when zip4j throws ZipException.
     */
    public static Boolean createEncryptedArchive(String filePath, String logMessage, Context ctx) {
        Boolean zipException = false;
        storageDir = ctx.getExternalFilesDir(null);

        String fullpath;
        basePath = ctx.getFilesDir().getAbsolutePath(); // Path for Android 10+, where importBackup reads
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fullpath = basePath;
        } else {
            fullpath = StorageLocator.getInstance().getBasePath(ctx);
        }
        // zipException is still false here, so clearDirectory receives allFiles false; below Q it
        // deletes files matching any of its three substrings, and on Q and later it does nothing.
        clearDirectory(fullpath, zipException, ctx);

        String logTag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Logger.log(logTag, logMessage);

        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(filePath);

            zipFile.setPassword(password.toCharArray());
            zipFile.extractAll(fullpath);
        } catch (net.lingala.zip4j.exception.ZipException e) {
            Logger.log(logTag, e.getLocalizedMessage());
            zipException = true;
        }

        if (!zipException)
            return true;
        else
            return false;
    }

    /**
     * Copies the picked document into internal storage and extracts entries whose names contain
     * any of three substrings into the app's music directory. It then extracts the whole archive
     * into the internal files directory (Q and later) or the StorageLocator base path. It returns
     * true, after logging internal file URIs, when no ZipException occurred.
     */
    public static Boolean restoreEncryptedArchive(Uri zipFilePath, String logMessage, Context ctx) {
        Boolean zipException = false;
        storageDir = ctx.getExternalFilesDir(null);
        basePath = ctx.getFilesDir().getAbsolutePath();

        String fullpath;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // recordings are located in app internal dir
            fullpath = basePath;
        } else {
            fullpath = StorageLocator.getInstance().getBasePath(ctx);
        }

        // Deleting runs before copyUriToFile writes into the same internal directory, so the
        // archive copied next is not among the deleted files.
        deleteFilesInDir(basePath, zipException, ctx, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

        String logTag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Logger.log(logTag, logMessage);

        zipFilePath.toString();
        File newFile = null;

        try {
            newFile = copyUriToFile(ctx, zipFilePath);
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), newFile.getAbsolutePath());
        } catch (IOException e) {
        }

        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(newFile.getAbsolutePath());
            zipFile.setPassword(password.toCharArray());

            // This pass reads only local headers, to learn the entry names; the extraction itself
            // goes through zipFile, which holds the shared password.
            try (InputStream inputStream = new FileInputStream(newFile);
                 net.lingala.zip4j.io.inputstream.ZipInputStream pst = new net.lingala.zip4j.io.inputstream.ZipInputStream(inputStream, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").toCharArray())) {
                net.lingala.zip4j.model.LocalFileHeader entry;
                while ((entry = pst.getNextEntry()) != null) {
                    if (entry.getFileName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || entry.getFileName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || entry.getFileName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                        // Matching entries land in the app's music directory, where
                        // getMusicFileUri and getRecordingUri look for recordings.
                        zipFile.extractFile(entry.getFileName(), getMusicDirPath(ctx));
                    }
                }
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                // Stream errors are printed and the method still goes on to the full extraction.
                e.printStackTrace();
            }

            // The full extraction runs even if the listing pass failed, which puts the JSON where
            // importBackup reads it.
            zipFile.extractAll(fullpath);
        } catch (net.lingala.zip4j.exception.ZipException e) {
            Logger.log(logTag, e.getLocalizedMessage());
            zipException = true;
        }

        if (!zipException) {
            shareFilesDir(ctx);
            return true;
        } else
            return false;
    }

    /**
     * Clears old archives from the relative music path and from path, keeping files named after
     * resultZipNamePath. It then creates the archive with the base name plus a looked-up suffix,
     * adds the JSON file and streams in each recording as a 256-bit AES entry. A recording that
     * fails to open or add is logged and skipped, so the archive can hold fewer recordings than
     * the URIs passed in.
     */
    public static void zipRecordings(ArrayList<Uri> pathsToFiles, String resultZipNamePath, String path, String pathToOtherFile, Context ctx) throws IOException {
        String fullpath = getMusicRelativePath(ctx);
        deleteFilesInDir(fullpath, true, ctx, resultZipNamePath);
        deleteFilesInDir(path, true, ctx, resultZipNamePath);

        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(TextFormatter.format(resultZipNamePath, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));

        // The JSON is added by file path before any stream entries.
        zipFile.addFile(pathToOtherFile);

        for (Uri uri : pathsToFiles) {
            try {
                InputStream inputStream = ctx.getContentResolver().openInputStream(uri);

                // The parameters are rebuilt for every entry because the in-archive file name
                // differs for each stream.
                ZipParameters params = new ZipParameters();
                params.setCompressionMethod(CompressionMethod.DEFLATE);
                params.setCompressionLevel(net.lingala.zip4j.model.enums.CompressionLevel.NORMAL);
                params.setEncryptFiles(true);
                params.setEncryptionMethod(net.lingala.zip4j.model.enums.EncryptionMethod.AES);
                params.setAesKeyStrength(net.lingala.zip4j.model.enums.AesKeyStrength.KEY_STRENGTH_256);

                new File(uri.getPath());

                // The entry name is a looked-up prefix plus the provider's display name; a failed
                // display-name query ends in the catch below and skips that recording.
                String fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + queryDisplayName(ctx, uri);
                params.setFileNameInZip(fileName);

                zipFile.isValidZipFile();
                // The password is set before addStream so the AES encryption requested in params
                // has a key.
                zipFile.setPassword(password.toCharArray());
                zipFile.addStream(inputStream, params);
            } catch (Exception e) {
                String exceptionMsg = e.getLocalizedMessage();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), exceptionMsg);
            }
        }

    }

    /**
     * Below-Q archiving: clears earlier recording files from path, then adds every listed path as
     * a File to one archive, named by the base name plus a looked-up suffix, using DEFLATE and
     * 256-bit AES with the shared password.
     */
    public static void zipFiles(ArrayList<String> pathsToFiles, String resultZipNamePath, String path, Context ctx) throws IOException {
        String symbol = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // With allFiles true, clearDirectory deletes only names containing its recording marker,
        // and only below Q.
        clearDirectory(path, true, ctx);

        ZipParameters params = new ZipParameters();
        params.setCompressionMethod(CompressionMethod.DEFLATE);
        params.setCompressionLevel(net.lingala.zip4j.model.enums.CompressionLevel.NORMAL);
        params.setEncryptFiles(true);
        params.setEncryptionMethod(net.lingala.zip4j.model.enums.EncryptionMethod.AES);
        params.setAesKeyStrength(net.lingala.zip4j.model.enums.AesKeyStrength.KEY_STRENGTH_256);

        try {
            ArrayList<File> files = new ArrayList<File>();
            File file;
            for (int i = 0; i < pathsToFiles.size(); i++) {
                file = new File(pathsToFiles.get(i));
                files.add(file);
            }

            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(resultZipNamePath + symbol);
            zipFile.isValidZipFile();
            zipFile.setPassword(password.toCharArray());
            zipFile.addFiles(files, params);
        } catch (net.lingala.zip4j.exception.ZipException e) {
            // zip4j's ZipException is an IOException, so the rethrow fits the throws clause;
            // exportBackup catches and ignores it.
            throw e;
        }
    }

    public static Boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Resolves a drum's recording to a MediaStore content URI. It reads the stored path and keeps
     * the text after the last looked-up separator. It then queries the Files collection with a
     * looked-up selection, bound to the relative music path on Q and later, and compares each
     * row's name column with that text. The loop does not break, so the last matching row wins. If
     * nothing matches, getMusicFileUri searches the app's music directory by file name.
     */
    public static Uri findMediaUri(Context ctx, String drumID, DrumDao dao) {
        Uri contentUri = MediaStore.Files.getContentUri(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String[] noSelectionArgs = new String[0];

        String endOfFilePath = dao.getRecordingPath(Integer.parseInt(drumID));

        String emptyPath = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String recordingName;

        if (endOfFilePath != emptyPath) {
            recordingName = endOfFilePath.substring(endOfFilePath.lastIndexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) + 1);
        } else {
            recordingName = emptyPath;
        }

        // Below Q the selection gets no arguments, so the query there works only if the selection
        // string has no placeholders.
        String[] selectionArgs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[]{getMusicRelativePath(ctx)} : noSelectionArgs;

        Cursor mediaCursor = ctx.getContentResolver().query(contentUri, null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), selectionArgs, null);

        Uri uri = null;
        int count = mediaCursor.getCount();

        String logTag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        // An empty result becomes the fallback URI, which then triggers the directory search at
        // the end.
        if (count == 0) {
            uri = Uri.parse(emptyPath);
            Logger.log(logTag, String.valueOf(uri));
        } else {
            while (mediaCursor.moveToNext()) {
                String nameCol = mediaCursor.getString(mediaCursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
                if (nameCol.equals(recordingName)) {
                    // Appending the row id to the collection URI gives a content URI for that one
                    // item.
                    uri = ContentUris.withAppendedId(contentUri, mediaCursor.getLong(mediaCursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))));
                    Logger.log(logTag, String.valueOf(uri));
                }
            }
        }


        Logger.log(logTag, String.valueOf(uri));
        if (uri == null || uri.equals(Uri.parse(emptyPath)))
            uri = getMusicFileUri(ctx, endOfFilePath, recordingName);
        return uri;
    }

    /**
     * Copies in to dst in 4 KB chunks. try-with-resources closes only the output stream, so
     * closing in is left to the caller. Errors are logged, which can leave dst partial or empty.
     */
    public static void copyStream(InputStream in, File dst) {
        try (OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024 * 4];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            String exceptionMsg = e.getMessage();
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), exceptionMsg);
        }
    }

    /**
     * Names the local copy after the provider-reported file name, reduced by File.getName to its
     * last path segment, inside the internal files directory. Open and copy failures are logged
     * and the File is returned anyway, so the result alone does not show whether the copy
     * succeeded.
     */
    public static File copyUriToFile(Context ctx, Uri srcUri) throws IOException {
        String fileName = new File(queryFileName(ctx, srcUri)).getName();
        File dstFile = new File(ctx.getFilesDir().getPath() + File.separatorChar + fileName);

        try (InputStream is = ctx.getContentResolver().openInputStream(srcUri)) {
            copyStream(is, dstFile);
        } catch (Exception e) {
            String exceptionMsg = e.getMessage();
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), exceptionMsg);
        }

        return dstFile;
    }

    /**
     * Asks the provider for a single looked-up column and returns it from the first row; a null
     * cursor, or a null or empty value, falls back to uri.getPath().
     */
    public static String getPathFromUri(Uri uri, Context context, String selection) {
        String result;
        String pathColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String[] proj = {pathColumn};

        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);

        if (cursor == null) {
            result = uri.getPath();
        } else {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }

        if (result == null || result.isEmpty())
            result = uri.getPath();

        return result;
    }

}
