package app.util;

import android.os.ParcelFileDescriptor;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import annotation.NonNull;
import common.ExposedApi;
import app.selmeria.Preconditions2;
import keep.KeepAnnotation;
import nullness.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility class to hold general stream methods.
 */
@Deprecated
@KeepAnnotation
@ExposedApi
public final class StreamUtils {

    @KeepAnnotation
    public static void closeQuietly(
        @Nullable ParcelFileDescriptor pfd
    ) {
        if (pfd != null) {
            try {
                pfd.close();
            } catch (IOException ignored) {
            }
        }
    }

    @KeepAnnotation
    public static void closeQuietly(
        @Nullable Closeable stream
    ) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Intended to be ignored
            }
        }
    }

    /**
     * Copies the data from a given {@link InputStream} to a given {@link OutputStream}.
     *
     * @param _in  the {@code InputStream} to copy from
     * @param _out the {@code OutputStream} to copy to
     * @return the number of bytes copied
     * @throws IOException if an I/O error occurs
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    @KeepAnnotation
    public static long copy(
        @NonNull InputStream _in,
        @NonNull OutputStream _out
    )
        throws IOException {
        return copyAndClose(_in, _out, false, 1024);
    }

    /**
     * Copies the data from a given {@link InputStream} to a given {@link OutputStream}.
     *
     * @param in          the {@code InputStream} to copy from
     * @param out         the {@code OutputStream} to copy to
     * @param shouldClose should the streams be closed before this function returns
     * @param bufferSize the size in bytes of the buffer to be allocated for file transfer
     * @return the number of bytes copied
     * @throws IOException if an I/O error occurs
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    @KeepAnnotation
    public static long copyAndClose(
        @NonNull InputStream in,
        @NonNull OutputStream out,
        boolean shouldClose,
        int bufferSize
    )
        throws IOException {
        final byte[] buffer = new byte[bufferSize];
        long numBytes = 0;
        int len;
        try {
            while ((len = in.read(buffer, 0, bufferSize)) != -1) {
                numBytes += len;
                out.write(buffer, 0, len);
            }
        } finally {
            if (shouldClose) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        return numBytes;
    }

    @KeepAnnotation
    public static boolean isGzip(
        @NonNull byte[] data
    ) {
        // gzip magic number, little-endian
        return (data.length > 1)
            && (((data[0] & 0xFF) | (data[1] & 0xFF) << 8) == 0x8b1f);
    }

    /**
     * Returns a Byte Array that directly represents the state of the Stream.
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    public static byte[] toByteArray(
        @NonNull InputStream _in
    )
        throws IOException {
        return toByteArrayClosing(_in, true);
    }

    /**
     * Returns a Byte Array that directly represents the state of the Stream.
     *
     * @param _in the Stream collect data for the ByteArray
     * @param shouldClose should the stream be closed before this function returns
     * @return a byte array containing all of the data read from the stream
     * @throws IOException if an I/O error occurs
     */
    @Deprecated
    @KeepAnnotation
    @NonNull
    public static byte[] toByteArrayClosing(
        @NonNull InputStream _in,
        boolean shouldClose
    )
        throws IOException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        copyAndClose(_in, baos, shouldClose, 1024);
        return baos.toByteArray();
    }

    @Deprecated
    @NonNull
    @KeepAnnotation
    public static byte[] readBytes(
        @NonNull InputStream stream
    ) throws IOException {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Preconditions2.checkNotNull(stream);
        Preconditions2.checkNotNull(bos);
        final byte[] buffer = new byte[4096];
        int size;
        while ((size = stream.read(buffer)) != -1) {
            bos.write(buffer, 0, size);
        }
        return bos.toByteArray();
    }
}
