package igkv.milletdoctor.receiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the app hash the SMS Retriever expects at the end of the OTP message: the first 11
 * Base64 characters of SHA-256("package-name signing-certificate"), one per signature.
 */
public class AppSignatureHashHelper extends ContextWrapper {
    private static final String TAG = "AppSignatureHashHelper";

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignatures = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // An unsigned package (as on a test host) hashes an empty certificate, so callers
            // still get a hash.
            if (signatures == null) signatures = new Signature[]{new Signature(new byte[0])};
            for (Signature signature : signatures) {
                // A package with several signatures yields one hash per signature, in the order
                // the package manager lists them.
                appSignatures.add(hash(packageName, signature.toCharsString()));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e(TAG, "No app signature", e);
        }
        // Empty when the package or SHA-256 is not found. Callers must handle an empty list.
        return appSignatures;
    }

    private static String hash(String packageName, String signature) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Keeps 9 of the 32 digest bytes. 9 bytes encode to exactly 12 Base64 characters with no
        // padding, and 11 of them are kept.
        byte[] hash = Arrays.copyOfRange(digest.digest((packageName + " " + signature).getBytes(StandardCharsets.UTF_8)), 0, 9);
        // NO_WRAP keeps a trailing newline out of the string. Without it, the 11 characters would
        // still be right, but the flag makes that not depend on the length.
        return Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
    }
}
