/*
 * Copies downloaded files into a work directory, checks them against the installed package, and
 * moves them into a temp directory, all under an exclusive file lock. startExtraction posts a
 * VerifyTask to the executor. checkAndNotify and reportResult are static entry points that report
 * through an UpdateListener: onStart, onFinish, or onStatus with a negative code. extractFiles
 * returns the status code: null when the lock is taken elsewhere, 0 on success, -11 when
 * verification fails, and -13 on I/O failure. Work stops at the first failing step.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import g.Nullable;

import app.nativelib.LibraryDirs;
import app.nativelib.LockChecker;
import app.nativelib.StateStore;

import app.callbacks.UpdateJob;
import app.callbacks.UpdateListener;

import se.WorkerThread;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetExtractor implements UpdateJob {

    public final Context context;
    public final Executor executor;
    /**
     * Gives the staging, work and temp locations that extractFiles reads and moves files between.
     */
    public final LibraryDirs fileManager;
    /**
     * Checks signatures and version codes of the work files before they are moved.
     */
    public final PackageVerifier verifier;
    public final StateStore updateState;

    /**
     * Only stores the collaborators; no work starts until startExtraction is called.
     */
    public AssetExtractor(Context context, Executor executor, PackageVerifier verifier, LibraryDirs fileManager,
                          StateStore updateState, byte[] bytes) {
        this.context = context;
        this.fileManager = fileManager;
        this.verifier = verifier;
        this.executor = executor;
        this.updateState = updateState;
    }

    /**
     * Fails fast on the calling thread when LockChecker reports no support, so no task is queued
     * in that case. Otherwise all further work runs on the executor.
     */
    @Override
    public final void startExtraction(List downloads, UpdateListener listener) {
        if (!LockChecker.isSupported()) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yx{"));
        }
        this.executor.execute(new VerifyTask(this, downloads, listener));
    }

    /**
     * Catches every exception from the LockChecker query and maps it, like a false result, to
     * status -12, so the listener always gets exactly one callback: onStart or onStatus(-12).
     */
    public static void checkAndNotify(AssetExtractor assetExtractor, UpdateListener listener) {
        final String TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{");
        boolean isVerified;
        try {
            isVerified = LockChecker.isVerified(ContextResolver.resolve(assetExtractor.context));
        } catch (Exception e) {
            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxz"), e);
            listener.onStatus(-12);
            return;
        }
        if (!isVerified) {
            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxt"));
            listener.onStatus(-12);
            return;
        }
        Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxu"));
        listener.onStart();
    }

    /**
     * A null result from extractFiles means the lock was held elsewhere, and the listener is then
     * not called at all. 0 becomes onFinish, and any other code, such as -11 or -13, is passed
     * through onStatus.
     */
    public static void reportResult(AssetExtractor assetExtractor, List downloads,
                                    UpdateListener listener) {
        Integer num3 = assetExtractor.extractFiles(downloads);
        if (num3 == null) {
            return;
        }
        if (num3 == 0) {
            listener.onFinish();
        } else {
            listener.onStatus(num3);
        }
    }

    public static PackageVerifier getVerifier(
            AssetExtractor assetExtractor) {
        return assetExtractor.verifier;
    }

    /**
     * Must run off the main thread, since it copies streams and walks directories. The downloads
     * list is cast to Intents, each carrying a name extra and a content URI.
     */
    @Nullable
    @WorkerThread
    public final Integer extractFiles(List downloads) {
        final String TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{");
        try {
            // Opening the channel on the staging location serves only to take the lock. If it
            // fails, the outer catch returns -13.
            FileChannel fileChannel = new RandomAccessFile(fileManager.getStagingDir(),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fr")).getChannel();
            Integer num;
            try {
                num = null;
                FileLock fileLock = null;
                try {
                    // tryLock does not block. It returns null when another process holds the lock
                    // and throws OverlappingFileLockException when this process already holds it.
                    // Both leave fileLock null, so the method returns null.
                    fileLock = fileChannel.tryLock();
                } catch (OverlappingFileLockException unused2) {
                }

                // Without the lock another process is working on the files; the result stays null.
                if (fileLock != null) {
                    try {
                        Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fs"));
                        for (Intent obj : (List<Intent>) downloads) {
                            // This name selects the work and temp file paths for this download.
                            String stringExtra = obj.getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fp"));
                            try (AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(obj.getData(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fq"))) {
                            File workFile = fileManager.getWorkFile(stringExtra);
                            // The condition reduces to "work file exists and has the descriptor's
                            // length", so a file copied completely on an earlier run is skipped.
                            // For example, a 1000-byte work file against a 1000-byte asset is
                            // skipped, while a 600-byte partial copy is rewritten from the start.
                            if ((!workFile.exists() || workFile.length() == openAssetFileDescriptor.getLength()) && workFile.exists()) {
                                continue;
                            }
                            // If the temp file already exists, this name was moved on an earlier
                            // run and is not copied again.
                            if (!fileManager.getTempFile(stringExtra).exists()) {
                                InputStream createInputStream = new BufferedInputStream(openAssetFileDescriptor.createInputStream());
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(workFile);
                                    try {
                                        // Copies in 4096-byte chunks. A 10000-byte asset takes
                                        // writes of 4096, 4096 and 1808 bytes before read returns
                                        // -1.
                                        byte[] buffer = new byte[4096];
                                        while (true) {
                                            int read = createInputStream.read(buffer);
                                            if (read <= 0) {
                                                break;
                                            }
                                            fileOutputStream.write(buffer, 0, read);
                                        }
                                    } catch (Throwable th) {
                                        try {
                                            fileOutputStream.close();
                                        } catch (Throwable th2) {
                                        }
                                        throw th;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable th3) {
                                    try {
                                        createInputStream.close();
                                    } catch (Throwable th4) {
                                    }
                                    throw th3;
                                }
                                createInputStream.close();
                            }
                            }
                        }
                        Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fv"));
                    } catch (Exception e) {
                        Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y~r"), e);
                        num = -13;
                    }

                    File[] listFiles = null;
                    if (num == null) {
                        try {
                            // Verification covers every file now in the work directory, not only
                            // those named in downloads.
                            listFiles = fileManager.getWorkDir().listFiles();
                        } catch (IOException e) {
                            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007f{"), e);
                            num = -13;
                        }
                    }
                    if (num == null) {
                        boolean checkFailed = false;
                        try {
                            // Thanks to &&, checkVersions runs only if checkSignatures passed. A
                            // thrown exception and a false result both give -11.
                            checkFailed = !(verifier.checkSignatures(listFiles) && verifier.checkVersions(listFiles));
                        } catch (Exception e) {
                            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fz"), e);
                            num = -11;
                        }
                        if (checkFailed) {
                            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fu"));
                            num = -11;
                        }
                    }
                    if (num == null) {
                        try {
                            // Listed again and sorted by path, then handled from last to first.
                            // With work files a and b, b is moved first. A rename failure part way
                            // leaves earlier files already moved and returns -13.
                            listFiles = fileManager.getWorkDir().listFiles();
                            Arrays.sort(listFiles);
                            int length = listFiles.length;
                            while (--length >= 0) {
                                // Each file is made unwritable before it is renamed into the temp
                                // dir. A failed rename is reported as an I/O failure.
                                LibraryDirs.makeUnwritable(listFiles[length]);
                                File file = listFiles[length];
                                if (!file.renameTo(fileManager.resolveInTempDir(file))) {
                                    throw new IOException();
                                }
                            }
                        } catch (IOException e) {
                            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007ft"), e);
                            num = -13;
                        }
                        if (num == null) {
                            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fw"));
                            num = 0;
                        }
                    }

                    // The lock is released only after the moves, so no other process sees a
                    // half-moved set.
                    fileLock.release();
                }
            } catch (Throwable th43) {
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (Throwable th5) {
                    }
                }
                throw th43;
            }
            if (fileChannel != null) {
                fileChannel.close();
            }
            return num;
        } catch (Exception e) {
            Logger.log(TAG, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y~s"), e);
            return -13;
        }
    }
}
