/*
 * Reads text lines from a byte stream, buffering 8 KB at a time and accepting only the charset
 * Charsets.SUPPORTED. A line ends at a newline byte, and one carriage return just before it is
 * dropped. A line that spans several buffer fills is collected in a growing byte stream. Reading
 * and closing lock on the input stream, so calls from several threads are serialized.
 */
package line.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    /**
     * Null once close has run. readLine checks this to report that the reader is closed.
     */
    public byte[] buf;
    public final Charset charset;
    /**
     * pos and end bound the unread bytes in buf. pos >= end means the buffer must be refilled.
     */
    public int end;
    public final InputStream in;
    public int pos;

    public LineReader(InputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Any charset other than the single supported one is rejected at construction, so later
        // decoding by its name cannot fail for that reason.
        if (!charset.equals(Charsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    /**
     * Refills buf from the start. End of stream throws EOFException rather than returning a short
     * line, so an unterminated final line is never returned. A read of 0 bytes would leave pos
     * equal to end.
     */
    public final void fillBuf() throws IOException {
        int result = this.in.read(this.buf, 0, this.buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = result;
    }

    public String readLine() throws IOException {
        // Every read runs while holding the stream's lock, the same lock close takes. This lets
        // close and readLine run in any order without seeing a half-updated buffer.
        synchronized (this.in) {
            byte[] bArr = this.buf;
            if (bArr != null) {
                if (this.pos >= this.end) {
                    fillBuf();
                }
                for (int i2 = this.pos; i2 != this.end; i2++) {
                    if (this.buf[i2] == 10) {
                        // The carriage return is looked for only when the newline is not the first
                        // unread byte, so the scan never looks before pos. For "ab\r\n" from pos
                        // 0, the newline is at 3 and byte 2 is 13, so the line is "ab" and pos
                        // becomes 4.
                        int lineEnd = (i2 == this.pos || this.buf[i2 + (-1)] != 13) ? i2 : i2 - 1;
                        int i3 = this.pos;
                        String str = new String(bArr, i3, lineEnd - i3, this.charset.name());
                        this.pos = i2 + 1;
                        return str;
                    }
                }
                // Reached only when the buffer holds no newline. The 80 extra bytes of initial
                // capacity leave room for the rest of the line before the stream has to grow.
                ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    // Drops a trailing carriage return from the collected line
                    @Override // java.io.ByteArrayOutputStream
                    public String toString() {
                        int i4 = this.count;
                        if (i4 > 0 && this.buf[i4 - 1] == 13) {
                            i4--;
                        }
                        try {
                            return new String(this.buf, 0, i4, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    // end is set to -1 before refilling. If fillBuf throws, pos >= end stays true,
                    // so the next call refills instead of rereading bytes already copied.
                    this.end = -1;
                    fillBuf();
                    for (int i4 = this.pos; i4 != this.end; i4++) {
                        byte[] bArr2 = this.buf;
                        if (bArr2[i4] == 10) {
                            // A newline at the very start of the new chunk adds nothing here. A
                            // carriage return that ended the previous chunk is then stripped by
                            // toString.
                            if (i4 != this.pos) {
                                out.write(bArr2, this.pos, i4 - this.pos);
                            }
                            this.pos = i4 + 1;
                            return out.toString();
                        }
                    }
                }
            }
            throw new IOException("LineReader is closed");
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}
