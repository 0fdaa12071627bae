/*
 * Pins the behaviour of StreamUtils, ArrayUtils, CollectionUtil and HexUtils with plain JUnit.
 * TrackedStream counts its closes and can throw once its data runs out, which makes the reading
 * and closing rules observable. toByteArrayClosing returns every byte, closes only when asked, and
 * still closes when a read fails. Other tests cover the gzip magic-number check, containsInt on
 * null, listOf as an unmodifiable view of its array, and upper-case hex output.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;

/** Stream, array and list rules the SDK parts rest on (debug-signal ids, telemetry filters, event-param lists). */
public class UtilHelpersTest {

    /** Counts its closes; optionally fails on read after its bytes run out. */
    static final class TrackedStream extends ByteArrayInputStream {
        /**
         * Incremented on every close, so a double close would show as 2.
         */
        int closes;
        final boolean failAtEnd;

        TrackedStream(byte[] bytes, boolean failAtEnd) {
            super(bytes);
            this.failAtEnd = failAtEnd;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) {
            int n = super.read(b, off, len);
            // Throws only once the buffer is exhausted (read returned -1), so the reader has taken
            // all the bytes before it fails.
            if (n == -1 && failAtEnd) {
                throw new IllegalStateException("disk gone");
            }
            return n;
        }

        @Override
        public void close() throws IOException {
            closes++;
            super.close();
        }
    }

    // StreamUtils

    @Test
    public void aStreamIsReadWholeAcrossBuffersAndClosedOnlyWhenAsked() throws IOException {
        // Each byte is set from its index, so a lost or reordered chunk changes the array; the
        // cast wraps i, so the values cycle through the byte range.
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        TrackedStream kept = new TrackedStream(data, false);
        assertArrayEquals(data, StreamUtils.toByteArrayClosing(kept, false));
        assertEquals(0, kept.closes);

        TrackedStream closed = new TrackedStream(data, false);
        StreamUtils.toByteArrayClosing(closed, true);
        assertEquals(1, closed.closes);
    }

    @Test
    public void aFailedReadStillClosesTheStreamAndACloseFailureIsSwallowed() throws IOException {
        TrackedStream failing = new TrackedStream(new byte[10], true);
        try {
            StreamUtils.toByteArrayClosing(failing, true);
            fail();
        } catch (IllegalStateException expected) {
            // closes is 1 even though the read threw, so the close still runs on the failure path.
            assertEquals(1, failing.closes);
        }
        // A close that throws IOException must not escape closeQuietly, and a null Closeable is
        // accepted too.
        StreamUtils.closeQuietly((Closeable) () -> {
            throw new IOException("already closed");
        });
        StreamUtils.closeQuietly((Closeable) null);
    }

    @Test
    public void gzipIsToldByItsMagicNumber() {
        assertTrue(StreamUtils.isGzip(new byte[] {0x1f, (byte) 0x8b, 8}));
        // The reversed pair is rejected, and a one-byte array is too short for the two-byte magic
        // number, so it gives false rather than an index error.
        assertFalse(StreamUtils.isGzip(new byte[] {(byte) 0x8b, 0x1f}));
        assertFalse(StreamUtils.isGzip(new byte[] {0x1f}));
    }

    // ArrayUtils

    @Test
    public void aMissingIdListContainsNothing() {
        assertTrue(ArrayUtils.containsInt(new int[] {4, 7}, 7));
        assertFalse(ArrayUtils.containsInt(new int[] {4, 7}, 5));
        // A null array gives false instead of an exception.
        assertFalse(ArrayUtils.containsInt(null, 0));
    }

    // CollectionUtil

    @Test
    public void listOfIsUnmodifiableAndViewsTheArrayItWasGiven() {
        String[] keys = {"a", "b"};
        List<String> list = CollectionUtil.listOf(keys);
        keys[1] = "c";
        // Changing the source array shows through the list, so listOf wraps the array rather than
        // copying it.
        assertEquals("c", list.get(1));
        try {
            list.add("d");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // With no arguments listOf returns an empty list.
        assertTrue(CollectionUtil.listOf().isEmpty());
    }

    @Test
    public void bytesTurnIntoTwoHexDigitsEach() {
        // Each byte becomes two upper-case digits with any leading zero kept: 0x0f gives "0F" and
        // 0xa0 gives "A0".
        assertEquals("0FA0", HexUtils.toHex(new byte[] {0x0f, (byte) 0xa0}));
    }
}
