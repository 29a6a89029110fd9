/*
 * encrypt draws a fresh 16-byte IV from SecureRandom on each call, so equal inputs give different
 * outputs, and puts that IV in front of the cipher text. decrypt splits the first 16 bytes back
 * off to use as the IV. Both use the same constant 16-byte key, so any install can decrypt text
 * that encrypt produced.
 */
package igkv.obtetix.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of values kept in the preferences: Base64 of a random IV followed by the
 * AES/CBC cipher text.
 */
public class CryptUtil_Custom_Hiring {
    private static final byte[] KEY = "CustomHiring#Key".getBytes(StandardCharsets.UTF_8);
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String value) {
        // Null and empty input both give "", so decrypt(encrypt("")) is "" as well.
        if (value == null || value.isEmpty()) return "";
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The output is the 16 IV bytes followed by the cipher text. A 5-byte input pads to
            // one 16-byte block, so 32 bytes in all, which Base64 encodes as 44 characters.
            byte[] out = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Encryption failures surface as an unchecked exception, whereas decrypt returns "" on
            // any failure.
            throw new IllegalStateException(e);
        }
    }

    /** Reverses encrypt; an empty or unreadable value gives "". */
    public static String decrypt(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
