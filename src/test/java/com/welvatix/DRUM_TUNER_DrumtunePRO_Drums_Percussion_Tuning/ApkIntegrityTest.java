/*
 * Points the application's sourceDir at a temporary zip holding one chosen entry, then runs the
 * integrity checkers over it. Each checker that finds a protected entry with an unexpected CRC
 * adds one hacking type. setUp keeps the real sourceDir, and tearDown restores it and clears the
 * threats, since both live in shared objects.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApkIntegrityTest {

    private Context app;
    private ApplicationInfo info;
    private String sourceDir;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The tests redirect the checkers by changing sourceDir on this ApplicationInfo object;
        // the original value is kept for tearDown.
        info = TelnenorSecurity.mAppContext.getApplicationInfo();
        sourceDir = info.sourceDir;
    }

    @After
    public void tearDown() {
        info.sourceDir = sourceDir;
        TelnenorSecurity.mFindHackingTypes.clear();
    }

    private void installApkWithEntry(String name) throws IOException {
        File apk = File.createTempFile("installed", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(name));
            // The zip stores the entry's size and CRC as computed from these bytes, and the
            // checkers read those back.
            zip.write(new byte[] {1, 2, 3});
            zip.closeEntry();
        }
        info.sourceDir = apk.getPath();
    }

    @Test
    public void modifiedApkEntryIsReportedByEachChecker() throws IOException {
        // An entry the checks protect by name, whose CRC is not the stored one.
        installApkWithEntry(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~s"));

        // Each checker adds its own entry to the shared list, so the count climbs by one per call:
        // 1, 2, 3, 4.
        ApkIntegrityActivity.checkApkCrc(app);
        assertEquals(1, TelnenorSecurity.getHackingTypeCount());
        ApkIntegrityChecker.checkApkEntries(app);
        assertEquals(2, TelnenorSecurity.getHackingTypeCount());
        ApkIntegrityChecker2.verifyApkEntries(app);
        assertEquals(3, TelnenorSecurity.getHackingTypeCount());
        ApkIntegrityChecker3.verifyApkEntriesFirst(app);
        assertEquals(4, TelnenorSecurity.getHackingTypeCount());
    }

    @Test
    public void unprotectedEntriesAreNotChecked() throws IOException {
        // A name outside the protected set is not compared at all, so the count stays 0.
        installApkWithEntry("res/raw/sample.wav");

        ApkIntegrityActivity.checkApkCrc(app);
        assertEquals(0, TelnenorSecurity.getHackingTypeCount());
    }
}
