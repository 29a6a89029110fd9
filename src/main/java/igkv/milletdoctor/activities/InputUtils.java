package igkv.milletdoctor.activities;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Checks on form fields.
 */
public final class InputUtils {
    private InputUtils() {
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isTextEmpty(EditText editText) {
        // Spaces, tabs and newlines alone count as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
