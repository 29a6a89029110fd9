/*
 * Holds US-ASCII as the one charset constant; the class cannot be instantiated.
 */
package line.reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset LineReader accepts. */
final class Charsets {
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
