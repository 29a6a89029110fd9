package igkv.milletdoctor.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes the mobile number and OTPs of the OTP login the way the service expects them:
 * AES/CBC/PKCS5Padding with the shared key and IV, as Base64 without line breaks.
 */
public class EncryptDecryptDataForURL {
    private static final byte[] KEY = "IgkvDssUrlKey#16".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "IgkvDssUrlIv#016".getBytes(StandardCharsets.US_ASCII);

    public String encryptText(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
