/*
 * Checks the app's own installed package for tampering by comparing the CRC-32 recorded for
 * selected zip entries against expected values, and reports any mismatch to a server. Four public
 * scan methods walk the package's entries, pick entries by name rules, derive a lookup string from
 * each name, and pass it with the entry's CRC to verifyCrc. Each failed check calls
 * reportTampering. reportTampering adds a type string to TelnenorSecurity.mFindHackingTypes, picks
 * a device id from mActivityContext or from TelnenorSecurity, and posts a JSON body to a URL built
 * from TelnenorSecurity.getBaseURL(). TelnenorSecurity.mAppContext must be set before any scan,
 * because each scan reads the package path from it.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * All members are static, so the checks run without creating or starting this Activity.
 */
public class ApkIntegrityChecker2 extends Activity
{

    /**
     * Context that reportTampering uses to read the device id from Settings.Secure; while it stays
     * null, the id comes from TelnenorSecurity.getDeviceID() instead.
     */
    public static Context mActivityContext = null;


    /**
     * Runs one full scan of the package. An IOException or any other exception inside the try,
     * including one thrown by verifyCrc or reportTampering, is swallowed and ends the scan early.
     * Entries after that point go unchecked, and the caller gets no signal.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntries(Context _context)
    {
        ZipFile zf = null;
        // The path comes from the application context held by TelnenorSecurity, not from _context.
        // It is read before the try block, so it must be set before any scan runs.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        Enumeration<? extends ZipEntry> entries;
        try
        {
            // Every scan method builds these nine strings from the same helper calls. firstPrefix
            // with firstSuffix, secondPrefix, and thirdPrefix with thirdSuffix select entries;
            // exactEntryName matches one entry by its full name; keyPrefix, partToReplace and
            // partReplacement rewrite names into lookup keys.
            String partToReplace = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{");
            String partReplacement = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{");
            String firstPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|");
            String keyPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String firstSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts");
            String secondPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{");
            String thirdPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y");
            String thirdSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{");
            String exactEntryName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s");
            // If the package cannot be opened, the IOException skips the whole scan and nothing is
            // reported.
            zf = new ZipFile(apkPath);
            entries = zf.entries();
            // Entries are visited in the order ZipFile.entries() yields them. Each failing entry
            // sends its own report, so several mismatches in one scan send several reports.
            while(entries.hasMoreElements())
            {
                ZipEntry ze = entries.nextElement();
                // Directory entries are skipped; only file entries are checked.
                if (!ze.isDirectory())
                {
                    // The branches form one else-if chain, so an entry is checked only by the
                    // first rule whose name test it passes. An entry that passes none of the tests
                    // is not checked at all.
                    if (ze.getName().startsWith(firstPrefix) && ze.getName().endsWith(firstSuffix))
                    {
                        // The checksum lookup key is derived from the entry name
                        String firstKey = ze.getName().replace(firstPrefix,keyPrefix);
                        // String.replace swaps every occurrence, not only the leading one. A name
                        // of firstPrefix + "a" + partToReplace + "b" becomes keyPrefix + "a" +
                        // partReplacement + "b", and any further copy of firstPrefix or
                        // partToReplace inside the name is rewritten too.
                        firstKey = firstKey.replace(partToReplace,partReplacement);
                        // A false result reports once for this entry, and the loop then goes on to
                        // the next entry.
                        if(!verifyCrc(ze.getCrc(), firstKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(secondPrefix))
                    {
                        // The second rule tests only the prefix, with no suffix check. It builds
                        // its key the same way as the first rule, so keys from both rules start
                        // with keyPrefix.
                        String secondKey = ze.getName().replace(secondPrefix,keyPrefix);
                        secondKey = secondKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), secondKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(thirdPrefix) && ze.getName().endsWith(thirdSuffix))
                    {
                        // Third-rule entries and the exact-name entry use their full name
                        // unchanged as the lookup argument.
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                    else if (ze.getName().equals(exactEntryName))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                }
            }
            zf.close();
        }
        catch (IOException e)
        {
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Same scan as verifyApkEntries, step for step, with the same strings and rules. A change to a
     * scan rule has to be made in all four scan methods to keep them in step.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesAlt(Context _context)
    {
        ZipFile zf = null;
        // As in verifyApkEntries, mAppContext is read outside the try block, so a null there
        // reaches the caller instead of being swallowed.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        Enumeration<? extends ZipEntry> entries;
        try
        {
            String partToReplace = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{");
            String partReplacement = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{");
            String firstPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|");
            String keyPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String firstSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts");
            String secondPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{");
            String thirdPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y");
            String thirdSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{");
            String exactEntryName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s");
            zf = new ZipFile(apkPath);
            entries = zf.entries();
            while(entries.hasMoreElements())
            {
                ZipEntry ze = entries.nextElement();
                if (!ze.isDirectory())
                {
                    if (ze.getName().startsWith(firstPrefix) && ze.getName().endsWith(firstSuffix))
                    {
                        // The checksum lookup key is derived from the entry name
                        String firstKey = ze.getName().replace(firstPrefix,keyPrefix);
                        firstKey = firstKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), firstKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(secondPrefix))
                    {
                        String secondKey = ze.getName().replace(secondPrefix,keyPrefix);
                        secondKey = secondKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), secondKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(thirdPrefix) && ze.getName().endsWith(thirdSuffix))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                    else if (ze.getName().equals(exactEntryName))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                }
            }
            zf.close();
        }
        catch (IOException e)
        {
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Same scan as verifyApkEntries, with identical strings, rules and exception handling.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesSecond(Context _context)
    {
        ZipFile zf = null;
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        Enumeration<? extends ZipEntry> entries;
        try
        {
            String partToReplace = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{");
            String partReplacement = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{");
            String firstPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|");
            String keyPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String firstSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts");
            String secondPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{");
            String thirdPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y");
            String thirdSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{");
            String exactEntryName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s");
            zf = new ZipFile(apkPath);
            entries = zf.entries();
            while(entries.hasMoreElements())
            {
                ZipEntry ze = entries.nextElement();
                if (!ze.isDirectory())
                {
                    if (ze.getName().startsWith(firstPrefix) && ze.getName().endsWith(firstSuffix))
                    {
                        // The checksum lookup key is derived from the entry name
                        String firstKey = ze.getName().replace(firstPrefix,keyPrefix);
                        firstKey = firstKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), firstKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(secondPrefix))
                    {
                        String secondKey = ze.getName().replace(secondPrefix,keyPrefix);
                        secondKey = secondKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), secondKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(thirdPrefix) && ze.getName().endsWith(thirdSuffix))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                    else if (ze.getName().equals(exactEntryName))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                }
            }
            zf.close();
        }
        catch (IOException e)
        {
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Same scan as verifyApkEntries, with identical strings, rules and exception handling.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesThird(Context _context)
    {
        ZipFile zf = null;
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        Enumeration<? extends ZipEntry> entries;
        try
        {
            String partToReplace = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{");
            String partReplacement = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{");
            String firstPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|");
            String keyPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String firstSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts");
            String secondPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{");
            String thirdPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y");
            String thirdSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{");
            String exactEntryName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s");
            zf = new ZipFile(apkPath);
            entries = zf.entries();
            while(entries.hasMoreElements())
            {
                ZipEntry ze = entries.nextElement();
                if (!ze.isDirectory())
                {
                    if (ze.getName().startsWith(firstPrefix) && ze.getName().endsWith(firstSuffix))
                    {
                        // The checksum lookup key is derived from the entry name
                        String firstKey = ze.getName().replace(firstPrefix,keyPrefix);
                        firstKey = firstKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), firstKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(secondPrefix))
                    {
                        String secondKey = ze.getName().replace(secondPrefix,keyPrefix);
                        secondKey = secondKey.replace(partToReplace,partReplacement);
                        if(!verifyCrc(ze.getCrc(), secondKey))
                            reportTampering();
                    }
                    else if (ze.getName().startsWith(thirdPrefix) && ze.getName().endsWith(thirdSuffix))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                    else if (ze.getName().equals(exactEntryName))
                    {
                        if(!verifyCrc(ze.getCrc(), ze.getName()))
                            reportTampering();
                    }
                }
            }
            zf.close();
        }
        catch (IOException e)
        {
        }
        catch (Exception ex)
        {
        }
    }


    /**
     * Returns true only when both conditions hold: the expected string built from the CRC equals
     * the helper's result for the lookup key, and that result differs from one fixed reject value.
     * Because of throws Exception, a helper failure goes up to the scan's catch, which ends the
     * scan without sending a report.
     */
    private static boolean verifyCrc(long crc, String entryName) throws Exception{
        // The expected value starts with the same helper result that the scans use as keyPrefix,
        // followed by the CRC digits.
        String corruptChecksum = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        // The CRC is appended as a signed decimal. A CRC of 305419896 adds "305419896", and an
        // unknown CRC, which ZipEntry reports as -1, adds "-1".
        corruptChecksum += Long.toString(crc);

        // The lookup key itself goes through the helper, so the expected checksum for an entry
        // depends only on its name or its derived key.
        String checksum = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(entryName);
        // Calling equals on corruptChecksum, which is never null after concatenation, means a null
        // helper result gives false rather than an exception. The reject comparison runs only
        // after that first match.
        return corruptChecksum.equals(checksum) && !checksum.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpus"));
    }

    // Records the tampering and reports it to the server
    public static void reportTampering(){

        // Add the hacking type to the collection:
        String hackingType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxptr");
        // This runs once per failing entry, so the same type string is added once for each
        // mismatch found.
        TelnenorSecurity.mFindHackingTypes.add(hackingType);

        // Resolve the unique device id:
        String uniqueDeviceID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        // The id source depends on mActivityContext: Settings.Secure read through its content
        // resolver when it is set, TelnenorSecurity.getDeviceID() otherwise. Both branches replace
        // the value assigned above.
        if(ApkIntegrityChecker2.mActivityContext != null ) {
            uniqueDeviceID = android.provider.Settings.Secure.getString(ApkIntegrityChecker2.mActivityContext.getContentResolver(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z|"));
        } else {
            uniqueDeviceID = TelnenorSecurity.getDeviceID();
        }

        // Build the report:
        String url = TelnenorSecurity.getBaseURL() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu{");
        // The body is built by plain concatenation, with fixed fragments placed around the
        // application GUID, the app version and the device id, in that order.
        String jsonData = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpuz");
        jsonData += TelnenorSecurity.getApplicationGUID() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpuy");
        jsonData += TelnenorSecurity.getAppVersion() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpux");
        jsonData += uniqueDeviceID + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu\u007f");
        // Every occurrence of a placeholder in the assembled body is then replaced by hackingType
        // wrapped in two fixed fragments.
        jsonData = jsonData.replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu~"),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu}") +hackingType+jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu|"));
        try
        {
            // Send the report; failures are ignored
            TelnenorSecurity.sendHttpsPostRequest(url, jsonData);
        } catch (Exception e) {}
    }
}
