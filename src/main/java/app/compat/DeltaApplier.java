/*
 * Rebuilds an output stream by applying a delta patch, read from inputstream, to a base
 * ChunkSource. After a four-byte magic number and a version byte that must equal 4, the patch is a
 * sequence of opcodes. Opcode 0 ends the patch. Opcodes 1 to 246 give the length of literal bytes
 * that follow, and 247 and 248 give a literal length in two or four bytes. Opcodes 249 to 255 copy
 * a range from the base, using offset and length fields of different widths. Each copy is checked
 * against what remains of the caller's output limit, and both helpers share one 16 KiB buffer.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DeltaApplier
{

    /**
     * Returns the total number of bytes written. l is an upper bound on the output size.
     */
    public static long applyDelta(ChunkSource chunksource, InputStream inputstream, OutputStream outputstream, long l)
        throws IOException
    {
        // One scratch buffer is reused by every copy, so no allocation happens per opcode.
        byte abyte0[] = new byte[16384];
        DataInputStream datainputstream = new DataInputStream(new BufferedInputStream(inputstream, 4096));
        int i = datainputstream.readInt();
        // the stream has to start with the format's magic number
        if(i != -771763713)
        {
            Object aobj[] = new Object[1];
            aobj[0] = Integer.valueOf(i);
            String s = String.valueOf(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~{"), aobj));
            String s3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}r");
            throw new BadHeaderException(s.length() != 0 ? s3.concat(s) : new String(s3));
        }
        // read() returns -1 at end of stream, and that value also fails the version check.
        int j = datainputstream.read();
        if(j != 4)
            throw new BadHeaderException(com.google.android.gms.internal.consent_sdk.a_2.a(30, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}q"), j));
        long l1 = 0L;
        while(true)
        {
            long l3;
            int k;
            try
            {
                // l3 is recomputed before each opcode as the part of the limit not yet used.
                l3 = l - l1;
                k = datainputstream.read();
                // Reaching end of stream before a 0 opcode is an error, not a normal finish.
                if(k == -1)
                    throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}p"));
            }
            catch(Throwable throwable)
            {
                // Flushing before the rethrow lets the bytes already produced reach the output.
                outputstream.flush();
                throw throwable;
            }
            // opcode 0 ends the patch
            if(k == 0)
            {
                outputstream.flush();
                return l1;
            }
            // This message is shared by the two copy opcodes whose length is a single byte that
            // may hit end of stream.
            String s1 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}s");
            try
            {
                switch(k)
                {
                case 247:
                    // The length is stored back into k so that the shared l1 += k below counts it.
                    k = datainputstream.readUnsignedShort();
                    copyLiteral(abyte0, datainputstream, outputstream, k, l3);
                    break;

                case 248:
                    // readInt can yield a negative value, which copyLiteral rejects.
                    k = datainputstream.readInt();
                    copyLiteral(abyte0, datainputstream, outputstream, k, l3);
                    break;

                case 249:
                {
                    // Example: opcode 249 followed by bytes 00 10 and 20 copies 32 bytes starting
                    // at base offset 16.
                    long l2 = datainputstream.readUnsignedShort();
                    k = datainputstream.read();
                    if(k == -1)
                        throw new IOException(s1);
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                case 250:
                {
                    long l2 = datainputstream.readUnsignedShort();
                    k = datainputstream.readUnsignedShort();
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                case 251:
                {
                    long l2 = datainputstream.readUnsignedShort();
                    k = datainputstream.readInt();
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                case 252:
                {
                    // The int is widened to long. A field above Integer.MAX_VALUE reads as
                    // negative and copyRange rejects it.
                    long l2 = datainputstream.readInt();
                    k = datainputstream.read();
                    if(k == -1)
                        throw new IOException(s1);
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                case 253:
                {
                    long l2 = datainputstream.readInt();
                    k = datainputstream.readUnsignedShort();
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                case 254:
                {
                    long l2 = datainputstream.readInt();
                    k = datainputstream.readInt();
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                case 255:
                {
                    // Opcode 255 is the only one whose offset can exceed the 32-bit range.
                    long l2 = datainputstream.readLong();
                    k = datainputstream.readInt();
                    copyRange(abyte0, chunksource, outputstream, l2, k, l3);
                    break;
                }

                default:
                    // smaller opcodes are the length of the literal that follows
                    copyLiteral(abyte0, datainputstream, outputstream, k, l3);
                    break;
                }
                // k now holds the number of bytes just copied. In the default case that is the
                // opcode itself: opcode 5 copies five literal bytes and adds 5 to l1.
                l1 += (long)k;
            }
            catch(Throwable throwable1)
            {
                outputstream.flush();
                throw throwable1;
            }
        }
    }

    /**
     * Copies i bytes starting at base offset l into the output. It refuses a negative length, a
     * negative offset, or a length above the remaining limit l1.
     */
    public static void copyRange(byte abyte0[], ChunkSource chunksource, OutputStream outputstream, long l, int i, long l1)
        throws IOException
    {
        if(i < 0)
            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}z"));
        if(l < 0L)
            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}u"));
        long l2 = i;
        if(l2 > l1)
            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}t"));
        try
        {
            InputStream inputstream = (new SliceSource(chunksource, l, l2)).openStream();
            while(i > 0)
            {
                try
                {
                    // Each pass handles at most one buffer's worth. Example: 40000 bytes are
                    // written as 16384, 16384, then 7232.
                    int j = Math.min(i, 16384);
                    int k;
                    for(int i1 = 0; i1 < j; i1 += k)
                    {
                        // read may return fewer bytes than requested, so the loop continues until
                        // the chunk is full. A result of -1 means the base ended early.
                        k = inputstream.read(abyte0, i1, j - i1);
                        if(k == -1)
                            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}v"));
                    }
                    outputstream.write(abyte0, 0, j);
                    i -= j;
                }
                catch(Throwable throwable)
                {
                    // Errors from close are swallowed so that the original failure is the one
                    // rethrown.
                    try
                    {
                        inputstream.close();
                    }
                    catch(Throwable throwable1) { }
                    throw throwable;
                }
            }
            inputstream.close();
        }
        catch(EOFException eofexception)
        {
            // An EOFException raised while opening or reading is rewrapped as an IOException, with
            // the cause kept.
            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}w"), eofexception);
        }
    }

    /**
     * Copies i bytes straight from the patch stream to the output. It applies the same negative
     * and limit checks as copyRange.
     */
    public static void copyLiteral(byte abyte0[], DataInputStream datainputstream, OutputStream outputstream, int i, long l)
        throws IOException
    {
        if(i < 0)
            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}z"));
        if((long)i > l)
            throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}t"));
        while(i > 0)
        {
            try
            {
                int j = Math.min(i, 16384);
                // readFully blocks until the chunk is complete, or throws EOFException if the
                // stream ends first. Here that EOFException becomes an IOException without the
                // cause.
                datainputstream.readFully(abyte0, 0, j);
                outputstream.write(abyte0, 0, j);
                i -= j;
            }
            catch(EOFException eofexception)
            {
                throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z}w"));
            }
        }
    }
}
