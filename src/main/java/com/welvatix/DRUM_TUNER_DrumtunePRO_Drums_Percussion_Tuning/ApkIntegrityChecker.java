/*
 * Scans the installed APK's zip entries and compares each selected entry's stored CRC-32 with an
 * expected value looked up by name, then reports any mismatch. Each of the four public check
 * methods opens the package file at TelnenorSecurity.mAppContext's sourceDir and walks its file
 * entries. For each entry it picks a lookup key through one of four name rules and hands the CRC
 * and key to matchesChecksum. A failed match calls reportTampering, which records an ID in
 * TelnenorSecurity.mFindHackingTypes and posts a report carrying the app GUID, version and device
 * ID. TelnenorSecurity.mAppContext must be set before any check runs.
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
 * All members are static, so the checks are called on the class and never need an instance of this
 * activity.
 */
public class ApkIntegrityChecker extends Activity {

	// ************************************ Security ************************************************** //

	/*
	 * Store activity context
	 */
	public static Context mActivityContext = null;

	/*
	 * Function to go through all files inside APK and check if they were modified
	 */
	@SuppressLint("NewApi")
	public static void checkApkEntries(Context mActivity) {
		// The path comes from the shared application context, not from the mActivity argument.
		// This line sits outside the try, so a null TelnenorSecurity.mAppContext throws straight
		// to the caller.
		String zipfile = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			// If the APK cannot be opened, the IOException is caught below and the scan ends
			// without sending any report.
			ZipFile zip = new ZipFile(zipfile);

			ZipEntry ze;

			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ze = entries.nextElement();
				// Directory entries are skipped, so only file entries reach the name rules below.
				if (!ze.isDirectory()) {
					// The branches are tried in order and the first match wins: prefix plus
					// suffix, then prefix only, then another prefix plus suffix, then an exact
					// name. An entry that fits an earlier rule never reaches a later one, so
					// reordering them changes which key is looked up.
					if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						// For this rule the entry name goes through two replace passes before
						// lookup, so the key passed to matchesChecksum differs from the raw name.
						// Changing either replacement changes which expected value is fetched.
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							// A mismatch does not stop the loop, so every failing entry sends its
							// own report.
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						// This applies the same two-pass key rewrite as the first branch, here to
						// entries that match only the prefix.
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						// In this branch and the exact-name branch, the raw entry name is the
						// lookup key.
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
					else if (ze.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
				}
			}

			// This is reached only after every entry has been visited without an exception.
			zip.close();
		} catch (IOException e) {
			// if unable to access APK
		} catch (Exception e) {
		}
	}
	/*
 * Function to go through all files inside APK and check if they were modified
 * @param mActivity : Passed to this function this activity context
 */
	@SuppressLint("NewApi")
	public static void checkApkEntriesFirst(Context mActivity) {
		// This runs the same scan and name rules as checkApkEntries. A change to one rule set has
		// to be repeated in all four check methods to keep their results consistent.
		String zipfile = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir ;
		try {
			ZipFile zip = new ZipFile(zipfile);

			ZipEntry ze;

			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ze = entries.nextElement();
				if (!ze.isDirectory()) {
					if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
					else if (ze.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
				}
			}

			zip.close();
		} catch (IOException e) {
			// if unable to access APK
		} catch (Exception e) {
		}
	}

	/*
	 * Function to go through all files inside APK and check if they were modified
	 * @param mActivity : Passed to this function this activity context
	 */
	@SuppressLint("NewApi")
	public static void checkApkEntriesSecond(Context mActivity) {
		// This uses the same loop as checkApkEntries, with the same four rules in the same order.
		String zipfile = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			ZipFile zip = new ZipFile(zipfile);

			ZipEntry ze;

			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ze = entries.nextElement();
				if (!ze.isDirectory()) {
					if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
					else if (ze.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
				}
			}

			zip.close();
		} catch (IOException e) {
			// if unable to access APK
		} catch (Exception e) {
		}
	}
	/*
	 * Function to go through all files inside APK and check if they were modified
	 * @param mActivity : Passed to this function this activity context
	 */
	@SuppressLint("NewApi")
	public static void checkApkEntriesThird(Context mActivity) {
		// This uses the same loop again; its catch blocks also swallow every failure silently.
		String zipfile = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			ZipFile zip = new ZipFile(zipfile);

			ZipEntry ze;

			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ze = entries.nextElement();
				if (!ze.isDirectory()) {
					if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")))) {
							reportTampering();
						}
					}
					else if (ze.getName().startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) &&ze.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
					else if (ze.getName().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
						if(!matchesChecksum(ze.getCrc(), ze.getName())) {
							reportTampering();
						}
					}
				}
			}

			zip.close();
		} catch (IOException e) {
			// if unable to access
		} catch (Exception e) {
		}
	}

	/**
	 * The method returns true only when the CRC, rendered as text, equals the expected string
	 * looked up for fileName.
	 */
	private static boolean matchesChecksum(long crc32Value, String fileName) throws Exception  {
		// The CRC is rendered by appending its decimal digits to a fixed prefix. For example, with
		// prefix P a CRC of 3735928559 becomes P + "3735928559". An entry whose CRC is unknown
		// gives -1 from getCrc, so its text ends in "-1".
		String currentFileChecksum = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + crc32Value;
		String secureStringChecksum = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(fileName);
		// A match also fails whenever the expected string equals the value returned for an empty
		// argument, even if the CRC text equals it too.
		return currentFileChecksum.equals(secureStringChecksum) && !secureStringChecksum.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
	}

	/*
	 * Report tampering when suspicious activity was found
	 */
	public static void reportTampering() {

		// This ID is both stored locally and written into the report body below.
		String checkSumID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

		// The ID is added to the shared mFindHackingTypes collection before the network call, so
		// the finding is kept even if the post fails.
		TelnenorSecurity.mFindHackingTypes.add(checkSumID);

		jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

		//Setup hacking prevention initial values start
		String androidId = "";
		// mActivityContext starts as null, and unless a caller assigns it, the device ID comes
		// from TelnenorSecurity.getDeviceID() instead of the settings lookup.
		if(mActivityContext != null) {
			androidId = Settings.Secure.getString(mActivityContext.getContentResolver(),
					jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		} else {
			androidId = TelnenorSecurity.getDeviceID();
		}
		// The target is the base URL from TelnenorSecurity with a fixed path piece appended.
		String mUrl = TelnenorSecurity.getBaseURL() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
		// The body concatenates fixed pieces with the app GUID, the app version and the device ID,
		// in that order.
		String mData = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + TelnenorSecurity.getApplicationGUID() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + TelnenorSecurity.getAppVersion() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + androidId + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
		// This puts checkSumID, wrapped in fixed pieces, wherever the placeholder piece occurs in
		// the body. If the placeholder never occurs, the body is sent without the ID.
		mData = mData.replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + checkSumID + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		// Send checkSum problem to server
		try {
			// Any exception from the post is caught here, so reporting never throws back into the
			// scan loop that called it.
			TelnenorSecurity.sendHttpsPostRequest(mUrl, mData);
		} catch (Exception e) {
		}
	}
}
