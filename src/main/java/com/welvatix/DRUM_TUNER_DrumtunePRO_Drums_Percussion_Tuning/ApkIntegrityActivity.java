/*
 * Checks the installed APK against stored checksums and reports each mismatch to a remote
 * endpoint. Each check method opens the APK through TelnenorSecurity.mAppContext and walks its
 * file entries. It picks entries by name rules, maps some names to a lookup key, and passes the
 * entry's stored CRC-32 and that key to crcMatches. On each mismatch, reportTampering records an
 * identifier in TelnenorSecurity.mFindHackingTypes and posts a form body to a URL under
 * TelnenorSecurity.getBaseURL(); the body holds the app GUID, the app version and a device
 * identifier. TelnenorSecurity.mAppContext must be set before any check runs, while
 * mActivityContext only changes where the device identifier comes from.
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
 * All members are static, and the checks read shared state in TelnenorSecurity and in this class's
 * mActivityContext rather than any instance state.
 */
public class ApkIntegrityActivity extends Activity {
	
	/**
	 * Static and optional: when null, reportTampering gets the device identifier from
	 * TelnenorSecurity.getDeviceID() instead of Settings.Secure.
	 */
	public static Context mActivityContext = null;
	
	/**
	 * Scans every file entry of the installed APK and calls reportTampering once per mismatching
	 * entry, so a single scan can send several reports. The path comes from
	 * TelnenorSecurity.mAppContext, not the argument, so that field must be set before the call. Any
	 * exception ends the scan silently; reports already sent for earlier entries stand.
	 */
	@SuppressLint("NewApi")
	public static void checkApkCrc(Context appContext) {
		 // Get the source directory of the application
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        // The sourceDir lookup above sits outside this try, so a null TelnenorSecurity.mAppContext
        // throws a NullPointerException out of the method instead of being swallowed by the
        // catches below.
        try {
            // Open the APK file as a ZipFile
            ZipFile zipFile = new ZipFile(apkPath);
            // The inner try with finally closes the ZipFile whether the loop ends normally or a
            // check throws; the outer catches then swallow that exception.
            try {
            // Get the entries of the ZipFile
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Iterate over the entries
            while (entries.hasMoreElements()) {
                // getCrc returns the CRC-32 recorded in the zip metadata for the entry; the
                // entry's data is never read or hashed here.
                ZipEntry entry = entries.nextElement();
                // Directories are skipped because they carry no content to compare.
                if (!entry.isDirectory()) {
                    // The four branches form an else-if chain, so an entry matching this first
                    // rule is never tested by the later ones, and entries matching no rule are not
                    // checked at all.
                    if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts"))) {
                        // String.replace swaps every occurrence of the search text, not only the
                        // leading prefix, so the key passed to crcMatches is the name after both
                        // substitutions have been applied throughout.
                        if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
                            // Each failing entry triggers its own report and its own network
                            // request; the loop keeps going after the first mismatch.
                            reportTampering();
                           
                        }
                    }
                    else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"))) {
                        // For entries under this second prefix, the prefix is replaced by the same
                        // text as in the first branch and the same inner substitution follows, so
                        // both branches produce keys of the same shape.
                        if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
                            
                            reportTampering();
                           
                        }
                    }
                    else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{"))) {
                        // In this branch the entry name is used unchanged as the lookup key.
                        if (!crcMatches(entry.getCrc(), entry.getName() )) {
                            
                            reportTampering();
                           
                        }
                    } 
                    else if (entry.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s"))) {
                        if (!crcMatches(entry.getCrc(), entry.getName())) {
                            reportTampering();
                        }
                    }
                    
                }
                
            }
            
            } finally {
            // Close the ZipFile
            zipFile.close();
            }
        } catch (IOException e) {
        } catch (Exception e) {
        }
	}
	
	/**
	 * Runs the same scan as checkApkCrc, with identical name rules and key mapping, so a change to
	 * a rule has to be repeated in all four scan methods to keep them alike.
	 */
	@SuppressLint("NewApi")
	public static void checkApkCrcAlt(Context context) {
	    String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
	    try {
	        ZipFile zipFile = new ZipFile(apkPath);
	        try {
	        Enumeration<? extends ZipEntry> entries = zipFile.entries();
	        while (entries.hasMoreElements()) {
	            ZipEntry entry = entries.nextElement();
	            if (!entry.isDirectory()) {
	                if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
	                        reportTampering();
	                    }
	                }
	                else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
	                        reportTampering();
	                    }
	                }
	                else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName() )) {
	                        reportTampering();
	                    }
	                } 
	                else if (entry.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName())) {
	                        reportTampering();
	                    }
	                }
	            }
	        }
	        } finally {
	            zipFile.close();
	        }
	    } catch (IOException e) {
	    } catch (Exception e) {
	    }
	}

	/**
	 * Same scan again; calling more than one scan method on a modified APK sends one report per
	 * mismatching entry for each method called.
	 */
	@SuppressLint("NewApi")
	public static void checkApkCrcSecond(Context context) {
	    String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
	    try {
	        ZipFile zipFile = new ZipFile(apkPath);
	        try {
	        Enumeration<? extends ZipEntry> entries = zipFile.entries();
	        while (entries.hasMoreElements()) {
	            ZipEntry entry = entries.nextElement();
	            if (!entry.isDirectory()) {
	                if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
	                        reportTampering();
	                    }
	                }
	                else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
	                        reportTampering();
	                    }
	                }
	                else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName() )) {
	                        reportTampering();
	                    }
	                } 
	                else if (entry.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName())) {
	                        reportTampering();
	                    }
	                }
	            }
	        }
	        } finally {
	            zipFile.close();
	        }
	    } catch (IOException e) {
	    } catch (Exception e) {
	    }
	}

	/**
	 * Same scan as the other three, with the APK path also taken from TelnenorSecurity.mAppContext
	 * rather than the argument.
	 */
	@SuppressLint("NewApi")
	public static void checkApkCrcThird(Context context) {
	    String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
	    try {
	        ZipFile zipFile = new ZipFile(apkPath);
	        try {
	        Enumeration<? extends ZipEntry> entries = zipFile.entries();
	        while (entries.hasMoreElements()) {
	            ZipEntry entry = entries.nextElement();
	            if (!entry.isDirectory()) {
	                if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpts"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpt|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
	                        reportTampering();
	                    }
	                }
	                else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~u}{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")))) {
	                        reportTampering();
	                    }
	                }
	                else if (entry.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s{y")) && entry.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}s~{"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName() )) {
	                        reportTampering();
	                    }
	                } 
	                else if (entry.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s"))) {
	                    if (!crcMatches(entry.getCrc(), entry.getName())) {
	                        reportTampering();
	                    }
	                }
	            }
	        }
	        } finally {
	            zipFile.close();
	        }
	    } catch (IOException e) {
	    } catch (Exception e) {
	    }
	}

	// Compares the entry's CRC with the expected checksum stored under the (mapped) entry name
	private static boolean crcMatches(long crc32Value, String fileName) throws Exception {
		// The observed value is a decoded prefix followed by the CRC in decimal from Java's
		// long-to-string conversion: CRC 305419896 gives the prefix plus "305419896", with no
		// padding or hex. When the CRC is unknown, getCrc returns -1, which gives the prefix plus
		// "-1".
		String currentFileChecksum = (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + crc32Value);
		// The mapped entry name itself goes through the decoder, and the result is the expected
		// checksum string compared against below.
		String secureStringChecksum = (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(fileName));
		// A match needs string equality and an expected value that differs from one particular
		// decoded sentinel, so a key whose expected value equals that sentinel always counts as a
		// mismatch and leads to a report.
		return currentFileChecksum.equals(secureStringChecksum) && !secureStringChecksum.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpus"));
	}

	/**
	 * Records the tamper identifier and then posts a report; a failed send is swallowed, so the
	 * calling scan loop continues with the next entry.
	 */
	public static void reportTampering() {
		String checkSumID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxptr");
		// Runs on every call, so a scan with several mismatches adds the same identifier several
		// times unless mFindHackingTypes itself drops duplicates.
		TelnenorSecurity.mFindHackingTypes.add(checkSumID);
		jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
		String number;
		// Settings.Secure needs a Context; without mActivityContext the identifier comes from
		// TelnenorSecurity instead.
		if (mActivityContext != null) {
			// The setting name passed to Settings.Secure.getString is a decoded constant, read
			// through the stored activity context's content resolver.
			number = Settings.Secure.getString(mActivityContext.getContentResolver(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z|"));
		} else {
			number = TelnenorSecurity.getDeviceID();
		}
		// The endpoint path is joined to TelnenorSecurity.getBaseURL() by plain concatenation, so
		// whether the base URL ends with a separator decides the final URL.
		String preventionURL = TelnenorSecurity.getBaseURL() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu{");
		// The body is built by concatenating decoded separators around the GUID, the app version
		// and the device identifier; none of these values are escaped or encoded here.
		String postData = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpuz")
				+ TelnenorSecurity.getApplicationGUID()
				+ jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpuy")
				+ TelnenorSecurity.getAppVersion()
				+ jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpux")
				+ number + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu\u007f");
		// After the body is assembled, a decoded placeholder in it is replaced by checkSumID
		// wrapped in two decoded strings; every occurrence of the placeholder is replaced.
		postData = postData.replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu}") + checkSumID + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxpu|"));
		try {
			// Any exception from sending is caught and dropped, so a failed report is neither
			// retried nor visible to the caller.
			TelnenorSecurity.sendHttpsPostRequest(preventionURL, postData);
		} catch (Exception e) {

		}
	}
}
