/*
 * Checks both ends of a restore under Robolectric. createEncryptedArchive unpacks a zip holding
 * backup.json into the app's files folder. importBackup shows the restore_failed toast when it
 * cannot read its file. The first test builds that zip itself with zip4j, from a minimal JSON that
 * has empty kits and drums lists.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lingala.zip4j.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Restoring a backup: the picked archive is unpacked where the import reads it, and a failed import says so. */
@RunWith(RobolectricTestRunner.class)
public class BackupHelperTest {

    @Test
    public void aPickedArchiveIsUnpackedIntoTheAppsFilesFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File json = new File(context.getCacheDir(), "backup.json");
        Files.write(json.toPath(), "{\"kits\":[],\"drums\":[]}".getBytes(StandardCharsets.UTF_8));
        File archive = new File(context.getCacheDir(), "backup.zip");
        // The JSON and the archive are written to the cache folder, not the files folder. So a
        // backup.json found in the files folder afterwards can only have come from unpacking.
        new ZipFile(archive).addFile(json);

        assertTrue(BackupHelper.createEncryptedArchive(archive.getAbsolutePath(), "backup.zip", context));
        assertTrue(new File(context.getFilesDir(), "backup.json").exists());
    }

    @Test
    public void anImportThatCannotReadItsFileSaysItFailed() {
        Context context = RuntimeEnvironment.getApplication();
        // The null arguments and a file name that does not exist make the read fail. That failure
        // must end in the failure toast rather than in an exception.
        BackupHelper.importBackup(context, true, null, null, null, "missing.json");
        assertEquals(context.getString(R.string.restore_failed), ShadowToast.getTextOfLatestToast());
    }
}
