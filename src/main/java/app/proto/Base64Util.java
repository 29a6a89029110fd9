/*
 * Maps numbers to characters of one 64-symbol alphabet, either as packed 24-bit groups in order or
 * as uniformly random picks.
 */
package app.proto;

import java.util.Random;

public class Base64Util {

    // Appends count characters for the 24-bit value, 6 bits each, lowest bits first.
    public static void encode3Bytes(byte byte1, byte byte2, byte byte3, int count, StringBuilder sb) {
        // Masking undoes each byte's sign extension: bytes 1, 2, 3 give 66051, written as '1'
        // (index 3) and then '6' (index 8).
        int value = ((byte1 << 16) & 16777215) | ((byte2 << 8) & 65535) | (byte3 & 255);
        // Exactly count characters are appended; a count of 0 or less appends none.
        int remaining = count + 1;
        while (true) {
            remaining--;
            if (remaining <= 0) {
                return;
            }
            sb.append("./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(value & 63));
            value >>= 6;
        }
    }

    public static String randomString(int i) {
        StringBuilder sb = new StringBuilder();
        for(int a=1;a<=i;a++){
            int n=new Random().nextInt(64);
            sb.append("./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(n));
        }

        return sb.toString();
    }
}
