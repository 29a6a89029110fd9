/*
 * Okio forwarding sink that stops using its delegate after the first IOException. Write, flush and
 * close each catch that error, set failed and call handleWriteFailure instead of throwing. After
 * that, writes consume and discard their bytes, and flush and close return at once. Subclasses
 * override handleWriteFailure to react to the failure.
 */
package app.diskcache;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class FaultTolerantSink extends ForwardingSink {
    public boolean failed;

    public FaultTolerantSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // Removes byteCount bytes from source as a real write would, so the caller's buffer
            // still drains and later writes line up.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            handleWriteFailure(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (failed) return;
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            handleWriteFailure(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (failed) return;
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            handleWriteFailure(e);
        }
    }

    public void handleWriteFailure(IOException e) {
        throw null;
    }
}
