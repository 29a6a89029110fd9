package helpers;

import android.widget.EditText;

/**
 * Reads what the user typed into a field.
 */
public final class TextFieldReader {
    private TextFieldReader() {
    }

    /** The field's text without leading and trailing blanks. */
    public static String readText(EditText editText) {
        // An empty field gives "" rather than null.
        return editText.getText().toString().trim();
    }
}
