/*
 * Checks the installed APK against expected checksums and reports any mismatch to a server. Each
 * verify method opens the APK named by the security helper's application context and walks its
 * non-directory entries. For entries matching one of four name rules, it builds a lookup key from
 * the entry name and passes it with the entry's CRC to checkCrcMatches. On a mismatch it calls
 * reportTampering, which records a check ID in the helper's shared findings and posts the app and
 * device identifiers. The helper's application context must be set before any verify method runs,
 * and mActivityContext only chooses where the device ID comes from.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.SecureStrings;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkIntegrityChecker3 extends Activity {
	/**
	 * When this is null, reportTampering takes the device ID from TelnenorSecurity.getDeviceID()
	 * instead of Settings.Secure.
	 */
	public static Context mActivityContext = null;

	/**
	 * Walks the entries of the installed APK and compares the CRC of selected entries
	 * with the expected values; any mismatch is reported as tampering.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesFirst(Context pContext) {
		// The path comes from TelnenorSecurity.mAppContext, so that context must be set before this
		// runs; pContext is not read.
		String lApkLocalPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

		// Any exception while opening the archive, decoding a string or comparing checksums ends
		// the walk at that entry. The catch blocks below absorb it, so the caller never sees an
		// error and later entries go unchecked.
		try (ZipFile lZipFile = new ZipFile(lApkLocalPath)) {
			Enumeration<?> lEnumeration = lZipFile.entries();

			while (lEnumeration.hasMoreElements()) {
				ZipEntry lZipEntry = (ZipEntry) lEnumeration.nextElement();
				// Only files are checked. The branches below are tested in order and the first
				// match wins, so an entry matching several rules is checked once, under the
				// earliest rule.
				if (!lZipEntry.isDirectory()) {
					// This rule needs both a prefix and a suffix.
					if (lZipEntry.getName().startsWith(SecureStrings.decode("\177xpt|")) && lZipEntry.getName().endsWith(SecureStrings.decode("\177xpts"))) {
						// ZipFile reads this CRC from the archive's central directory, so the
						// entry is never decompressed. The value is the stored checksum, not one
						// recomputed from the bytes.
						long lCurrentClassesCrc = lZipEntry.getCrc();
						// The key swaps the decoded prefix for another decoded piece, then
						// rewrites a second fragment. String.replace changes every occurrence, not
						// just the first, so a name containing a fragment twice is rewritten
						// twice.
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("\177xpt|"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						// Each mismatching entry triggers its own report, so one walk can send
						// several reports.
						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~~u}{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("~~u}{"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~}s{y")) && lZipEntry.getName().endsWith(SecureStrings.decode("~}s~{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().equals(SecureStrings.decode("z~s"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					}
				}
			}
			lZipFile.close();
		} catch (IOException e) {
		} catch (Exception e) {
		}
	}




	/**
	 * Same entry rules, keys and reporting as verifyApkEntriesFirst. Each call opens and walks the
	 * APK on its own, so calling several verify methods repeats the checks and any reports.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesSecond(Context pContext) {
		String lApkLocalPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

		try (ZipFile zipFile = new ZipFile(lApkLocalPath)) {

			Enumeration<?> ze 	= zipFile.entries();
			while (ze.hasMoreElements()) {
				ZipEntry lZipEntry = (ZipEntry) ze.nextElement();
				if (!lZipEntry.isDirectory()) {
					if (lZipEntry.getName().startsWith(SecureStrings.decode("\177xpt|")) && lZipEntry.getName().endsWith(SecureStrings.decode("\177xpts"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("\177xpt|"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~~u}{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("~~u}{"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~}s{y")) && lZipEntry.getName().endsWith(SecureStrings.decode("~}s~{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().equals(SecureStrings.decode("z~s"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * Same checks as the other verify methods. It names ZipFile by its full package name, which
	 * resolves to the same imported class.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesThird(Context pContext) {
		String lApkLocalPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

		try (java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(lApkLocalPath)) {
			Enumeration<?> ze 	= zipFile.entries();
			while (ze.hasMoreElements()) {
				ZipEntry lZipEntry = (ZipEntry) ze.nextElement();
				if (!lZipEntry.isDirectory()) {
					if (lZipEntry.getName().startsWith(SecureStrings.decode("\177xpt|")) && lZipEntry.getName().endsWith(SecureStrings.decode("\177xpts"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("\177xpt|"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~~u}{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("~~u}{"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~}s{y")) && lZipEntry.getName().endsWith(SecureStrings.decode("~}s~{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().equals(SecureStrings.decode("z~s"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * Same checks as the other verify methods, run on a separate walk of the APK.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesFourth(Context pContext) {
		String lApkLocalPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

		try (ZipFile zipFile = new ZipFile(lApkLocalPath)) {
			Enumeration<?> ze 	= zipFile.entries();
			while (ze.hasMoreElements()) {
				ZipEntry lZipEntry = (ZipEntry) ze.nextElement();
				if (!lZipEntry.isDirectory()) {
					if (lZipEntry.getName().startsWith(SecureStrings.decode("\177xpt|")) && lZipEntry.getName().endsWith(SecureStrings.decode("\177xpts"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("\177xpt|"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~~u}{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName().replace(SecureStrings.decode("~~u}{"), SecureStrings.decode("\177y")).replace(SecureStrings.decode("z{"), SecureStrings.decode("zs{"));

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().startsWith(SecureStrings.decode("~}s{y")) && lZipEntry.getName().endsWith(SecureStrings.decode("~}s~{"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					} else if (lZipEntry.getName().equals(SecureStrings.decode("z~s"))) {
						long lCurrentClassesCrc = lZipEntry.getCrc();
						String lVersionKey = lZipEntry.getName();

						if (!checkCrcMatches(lCurrentClassesCrc, lVersionKey)) {
							reportTampering();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * The actual CRC is turned into text: a decoded prefix followed by the decimal value. For
	 * example, a CRC of 305419896 becomes the prefix plus "305419896". That text must equal the
	 * string decoded from the key. The decoded expected value must also differ from one decoded
	 * sentinel, so a key that decodes to that sentinel always counts as a mismatch. If decoding
	 * throws, the exception reaches the verify method's catch instead of returning false.
	 */
	private static boolean checkCrcMatches(long pCurrentClassesCrc, String pVersionKey) throws Exception {
		String lClassesCrcStr = SecureStrings.decode("\177y") + pCurrentClassesCrc;
		// the expected CRC is looked up with the entry key
		String lCrcFromSecureStrs = (SecureStrings.decode(pVersionKey));

		// A CRC the archive does not know would be -1 and appear as the prefix plus "-1".
		if (lClassesCrcStr.equals(lCrcFromSecureStrs) && !lCrcFromSecureStrs.equals(SecureStrings.decode("\177xpus"))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Records the check ID in TelnenorSecurity.mFindHackingTypes before posting, so the local record
	 * is kept even if the request fails.
	 */
	public static void reportTampering() {
		// Every report, whatever entry failed, carries this same check ID.
		String lCheckSumID = SecureStrings.decode("\177xptr");
		TelnenorSecurity.mFindHackingTypes.add(lCheckSumID);
		SecureStrings.decode("\177y");
		String android_id = null;
		// A set activity context reads the ID from Settings.Secure. Otherwise the helper supplies
		// its own device ID.
		if(mActivityContext!=null){
			android_id = Settings.Secure.getString(mActivityContext.getContentResolver(), SecureStrings.decode("~{z|"));
		} else {
			android_id = TelnenorSecurity.getDeviceID();
		}
		// The endpoint is the helper's base URL plus a decoded path.
		String servletURL = TelnenorSecurity.getBaseURL()
				+ SecureStrings.decode("\177xpu{");
		// The body joins decoded field markers with the application GUID, app version and device
		// ID, in that order.
		String params = SecureStrings.decode("\177xpuz")
				+ TelnenorSecurity.getApplicationGUID()
				+ SecureStrings.decode("\177xpuy")
				+ TelnenorSecurity.getAppVersion()
				+ SecureStrings.decode("\177xpux") + android_id
				+ SecureStrings.decode("\177xpu\177");

		// This replaces a decoded token in the body with the check ID wrapped in two decoded
		// pieces. If the token does not occur, the body is sent unchanged.
		params = params.replace(SecureStrings.decode("\177xpu~"), SecureStrings.decode("\177xpu}")
				+ lCheckSumID
				+ SecureStrings.decode("\177xpu|"));
		// A failed post is absorbed here, so reporting never throws to the verify loop and the
		// walk continues with the next entry.
		try {
			TelnenorSecurity.sendHttpsPostRequest(servletURL, params);
		} catch (Exception e) {
		}
	}
}
