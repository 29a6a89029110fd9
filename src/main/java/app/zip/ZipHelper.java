/*
 * Reads little-endian shorts and ints from byte arrays, decodes byte slices with a zip encoding,
 * and checks a header. hasValidHeader needs at least 1024 bytes, since it reads 256 four-byte
 * words; a shorter array throws an index error.
 */
package app.zip;

import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.compress.archivers.zip.ZipEncoding;
import org.apache.commons.compress.utils.ByteUtils;

public class ZipHelper {
    public static final boolean hasValidHeader(byte[] header) {
        if (readInt(header, 24) != 60012) {
            return false;
        }
        int stored = readInt(header, 28);
        // Checksum over the first 256 little-endian words, leaving out the stored value itself
        int sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += readInt(header, i * 4);
        }
        // Adding the stored word in the loop and then subtracting it equals skipping it. Int
        // overflow wraps the same way on both sides, so large words still compare consistently.
        sum -= readInt(header, 28);
        return stored == 84446 - sum;
    }

    public static final int readShort(byte[] bArr, int i) {
        return (int)ByteUtils.fromLittleEndian(bArr, i, 2);
    }

    public static final int readInt(byte[] bArr, int i) {
        return (int)ByteUtils.fromLittleEndian(bArr, i, 4);
    }

    public static String decodeBytes(ZipEncoding encoding, byte[] b, int off, int len) throws IOException {
        // Only the slice from off to off + len is copied and decoded; the rest of the array is
        // ignored.
        return encoding.decode(Arrays.copyOfRange(b, off, off + len));
    }
}
