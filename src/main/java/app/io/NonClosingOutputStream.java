/*
 * Wraps an output stream so that close() neither flushes nor closes it, leaving the wrapped stream
 * open for its owner. Writes still pass straight through.
 */
package app.io;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public final class NonClosingOutputStream extends FilterOutputStream {
    public NonClosingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void close() {
    }
}
