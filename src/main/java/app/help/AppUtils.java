/*
 * Static helpers with no state of their own, used across the app: tuning frequencies for an
 * 88-entry key list from a reference pitch, password and key checks that return a ToggleEntry with
 * an enabled flag and a label, file and stream copying, layout and rounding math, a glow effect
 * for images, and vibration. Several methods read App.getInstance() for the language, preferences
 * or system services. Every lookup key, pattern and label comes from StringDecoder.decode, so what
 * those values are is set there, not here.
 */
package app.help;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.ImageView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class AppUtils {
    /**
     * Works on a list of at least 88 entries whose index 48 is the reference key, mutating it in
     * place and returning the same list. Entries 49 to 87 each step one semitone up, and entries
     * 47 down to 0 each step one semitone down. With userTemperment 2 the reference is 442 Hz,
     * index 49 is about 468.28 Hz, index 47 about 417.19 Hz, and index 60 (twelve steps up) is 884
     * Hz.
     */
    public static List<PianoModel> setTemperamentFrequencies(int userTemperment, List<PianoModel> templist) {

        // userTemperment is a signed offset in Hz added to the 440 Hz reference.
        double standardValueOctave4 = 440 + userTemperment;

        // The equal-tempered semitone ratio, about 1.059463; twelve multiplications double the
        // frequency.
        double Chromatic = Math.pow(2, ((double) 1 / (double) 12));
       
        //Raise From 440hz
        double LowerOctave4 = standardValueOctave4;
        for (int i = 49; i < 88; i++) {
            
            PianoModel pianoName = templist.get(i);
            // Each key builds on the previous key's double value, and the value is cast to float
            // only when stored, so rounding error does not pile up across the octave.
            LowerOctave4 = LowerOctave4 * Chromatic;
            pianoName.setFrequency((float) LowerOctave4);
            
            // Removing and re-inserting at the same index keeps the list size and order unchanged.
            templist.remove(i);
            templist.add(i, pianoName);
        }


        //Drop From 440hz
        double RaiseOctave4 = standardValueOctave4;
        for (int i = 47; i >= 0; i--) {
            
            PianoModel pianoName = templist.get(i);
            RaiseOctave4 = RaiseOctave4 / Chromatic;
            pianoName.setFrequency((float) RaiseOctave4);
           
            templist.remove(i);
            templist.add(i, pianoName);
        }
        
        // Reference key at index 48 gets the base frequency itself
        PianoModel pianoName = templist.get(48);
        pianoName.setFrequency((float) standardValueOctave4);
        
        templist.remove(48);
        templist.add(48, pianoName);
        return templist;
    }

    
    /**
     * digiCount starts at 2 and drops once for the first digit and once for the first character
     * matching the decoded pattern, so the loop stops as soon as both are found. An empty string
     * returns false; a null one throws.
     */
    public static boolean hasDigitAndSymbol(String password) { 
        int digiCount = 2;
        boolean isDigiPresent = false;
        boolean isSymbolPresent = false;

        for (int i = 0; i < password.length() && digiCount != 0; i++) {  
            if (!isDigiPresent) {   
                if (Character.isDigit(password.charAt(i))) {
                    digiCount--;
                    isDigiPresent = true;
                }
            }
            if (!isSymbolPresent) {    
                String check = String.valueOf(password.charAt(i));
                if (check.matches(StringDecoder.decode("~zuuz"))) {
                    digiCount--;
                    isSymbolPresent = true;
                }
            }
        }

        // Both kinds of character must be present; either one alone gives false.
        if (isDigiPresent && isSymbolPresent) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queries the intent's URI for a single column and wraps that column's string in a File. It
     * returns null when the cursor has no rows or lacks the column, and the finally block closes
     * the cursor on every path.
     */
    public static File getFileFromUri(Context ctx, Intent data) {
        Uri uri = data.getData();
        String[] column = {StringDecoder.decode("~zuuy")};
        Cursor cursor = ctx.getContentResolver()
                .query(uri, column, null, null, null);
        String path;
        try {
            if (!cursor.moveToFirst()) return null;
            int index = cursor.getColumnIndex(column[0]);
            if (index < 0) return null;
            path = cursor.getString(index);
        } finally {
            cursor.close();
        }
        File f = new File(path);
        return f;
    }

   
    /**
     * Creates missing parent directories, then copies in 1 KB chunks and overwrites any existing
     * output file. Errors are only logged, so the caller cannot tell a failed copy from a
     * successful one.
     */
    public static void copyFile(String inputPath, String outputPath) {
        String tag = StringDecoder.decode("~zuux");
        InputStream in = null;
        OutputStream out = null;
        try {
            File de = new File(outputPath).getParentFile();
            if (de != null && !de.exists()) de.mkdirs();
            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (FileNotFoundException fnfe) {
            Logger.log(tag, fnfe.getMessage());
        } catch (IOException e) {
            Logger.log(tag, e.getMessage());
        } finally {
            // Each stream is closed separately, so an error closing the input still lets the
            // output close.
            closeQuietly(in, tag);
            closeQuietly(out, tag);
        }
    }

    /**
     * Accepts null so callers can pass streams that never opened; close failures are logged, not
     * thrown.
     */
    private static void closeQuietly(java.io.Closeable c, String tag) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            Logger.log(tag, e.getMessage());
        }
    }

    /**
     * Neither flushes nor closes the streams, so the caller owns both; unlike copyFile,
     * IOException reaches the caller.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int count = -1;
        while ((count = in.read(buffer)) != -1)
            out.write(buffer, 0, count);
    }

    /**
     * A null context gives 0. Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at
     * density 2.625 is 26.25, which becomes 26.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The dialog cannot be cancelled by the user, so the caller must dismiss it.
     */
    public static ProgressDialog createLoaderDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.LoaderDialogTheme);
        dialog.setCancelable(false);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        return dialog;
    }


    /**
     * Returns null when the storage state does not equal the decoded value; otherwise it returns
     * the subfolder, created if absent.
     */
    public static File getAppPicturesDir() {
        File filesDir = null;
        if (Environment.getExternalStorageState().equals(StringDecoder.decode("ystt"))) {
            filesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    StringDecoder.decode("~zuu\u007f"));
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
        }
        return filesDir;
    }

    public static String getSavedLanguage(Context appContext) {
        String lang = null;
        String oldLangCode = StringDecoder.decode("\u007fy");
        // A null language or one equal to the compared value leaves lang null, so the decoded
        // default is returned.
        lang = !oldLangCode.equals(App.getInstance().language) ? App.getInstance().language : lang;
        return lang == null ? StringDecoder.decode("~zuu~") : lang;
    }

    public static Spanned fromHtmlCompat(String html) {
        // From API 24 the legacy mode flag is required; older releases only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            return Html.fromHtml(html);
        }
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager con = (ConnectivityManager)App.getInstance().getSystemService(StringDecoder.decode("uyu"));
        // No active network gives false rather than an exception.
        if (con.getActiveNetworkInfo() != null) {
            return con.getActiveNetworkInfo().isConnected();
        }
        return false;
    }
    
    /**
     * Checks run in order: digit and symbol first, then length below 6, then above 16, so only 6
     * to 16 characters containing both pass. The missing-character and too-long cases share one
     * label.
     */
    public static ToggleEntry validatePassword(String password){
        ToggleEntry togglePassEntry = new ToggleEntry();
        
        if(!hasDigitAndSymbol(password)){
            togglePassEntry.enabled = false;
            togglePassEntry.label = StringDecoder.decode("~zuu}");
        }
        else if(password.length() < 6){
            togglePassEntry.enabled = false;
            togglePassEntry.label = StringDecoder.decode("~zuu|");
        }
        else if(password.length() > 16){
            togglePassEntry.enabled = false;
            togglePassEntry.label = StringDecoder.decode("~zuu}");
        }
        else {
            togglePassEntry.enabled = true;
            togglePassEntry.label = StringDecoder.decode("~zuus");
        }
        
        return togglePassEntry;
    }
    
    public static ToggleEntry validateKey(String key){
        ToggleEntry toggleKeyEntry = new ToggleEntry();
        
        // A key equal to the decoded value is rejected before length is checked; any other key
        // needs at least 12 characters, so an 11-character key is disabled.
        if(key.compareTo(StringDecoder.decode("\u007fy")) == 0){
            toggleKeyEntry.enabled = false;
            toggleKeyEntry.label = StringDecoder.decode("~zuur");
        }
        else if(key.length() >= 12){
            toggleKeyEntry.enabled = true;
            toggleKeyEntry.label = StringDecoder.decode("~zuus");
        }
        else{
            toggleKeyEntry.enabled = false;
            toggleKeyEntry.label = StringDecoder.decode("~zz|{");
        }
        
        return toggleKeyEntry;
    }
    
    /**
     * null is false; otherwise the whole string must match Android's EMAIL_ADDRESS pattern.
     */
    public static final boolean isValidEmail(String target) {
        if (target == null) {
            return false;
        } else {                    
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
    
    public static String stripFormatting(String input) {
        // Each literal, non-regex replace runs on the previous result, and all four use the same
        // replacement value.
        String stripped = input
                .replace(StringDecoder.decode("u{t"), StringDecoder.decode("\u007fy"))
                .replace(StringDecoder.decode("\u007f{w"), StringDecoder.decode("\u007fy"))
                .replace(StringDecoder.decode("\u007f}zt"), StringDecoder.decode("\u007fy"))
                .replace(StringDecoder.decode("zxp"), StringDecoder.decode("\u007fy"));
        
        return stripped;
    }
    
    /**
     * Only input of exactly 10 characters is split 3/3/4, so "5551234567" gives "555", "123" and
     * "4567" joined by decoded separators; other lengths come back unchanged. The first and third
     * separators are the same decoded values that stripFormatting replaces.
     */
    public static String formatPhoneNumber(String input) {
        if (input.length() == 10) {
            String area = input.substring(0, 3);
            String prefix = input.substring(3, 6);
            String lineNo = input.substring(6);
            String formatted = new StringBuilder(StringDecoder.decode("u{t"))
                    .append(area)
                    .append(StringDecoder.decode("y}zx"))
                    .append(prefix)
                    .append(StringDecoder.decode("zxp"))
                    .append(lineNo).toString();
            return formatted;
        }
        return input;
    }
    
    public static double roundToHalf(double input) {
        // Doubling, rounding and halving snaps to the nearest 0.5: 2.2 gives 2.0 and 2.3 gives
        // 2.5, and the tie 2.25 rounds up to 2.5.
        return Math.round(input * 2) / 2.0;
    }
    
    public static double roundToTwoDecimals(double num) {
        // US symbols keep '.' as the decimal separator, so Double.valueOf can parse the text on
        // any device locale.
        return Double.valueOf(new DecimalFormat(StringDecoder.decode("~zz|z"), DecimalFormatSymbols.getInstance(Locale.US)).format(num)); 
    }

    public static void setGlowImage(Context context, ImageView iView, int imageRes, int r, int g, int b, int blurRadius) {
        int radius = blurRadius;
        int glowColor = Color.rgb(r, g, b);
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), imageRes);
        // The alpha mask keeps only the shape, so the blur follows the image outline.
        Bitmap alpha = src.extractAlpha();
        // Fixed 12px padding on each side leaves room for the glow
        Bitmap dest = Bitmap.createBitmap(src.getWidth() + 24, src.getHeight() + 24, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setColor(glowColor);
        // OUTER blur paints only outside the shape, and drawing the source on top at the same
        // offset keeps the image sharp.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER));
        canvas.drawBitmap(alpha, 12, 12, paint);
        canvas.drawBitmap(src, 12, 12, null);
        iView.setImageBitmap(dest);
    }

    public static void vibrateWithSetting(){
        Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(StringDecoder.decode("~zz|y"));
        // Intensity defaults to 1, and 0 or less turns vibration off. On API 26 and up the
        // amplitude is 40 times the setting, which stays inside the 1 to 255 that createOneShot
        // accepts only for settings 1 to 6.
        int vibrationSetting = App.getInstance().prefs.getInt(StringDecoder.decode("~zz|x"), 1);
        if (vibrationSetting > 0) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(80*vibrationSetting, 20*2*vibrationSetting));
            } else {
                // Before API 26 the pulse lasts 40 ms per level, while the newer path lasts 80 ms
                // per level.
                vibrator.vibrate(20*2*vibrationSetting);
            }
        }
    }

    /**
     * Same formula as vibrateWithSetting but takes the level directly; err of 0 or less does
     * nothing.
     */
    public static void vibrate(int err){
        Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(StringDecoder.decode("~zz|y"));
        if (err > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(80*err, 20*2*err));
            } else {
                vibrator.vibrate(20*2*err);
            }
        }
    }
}
