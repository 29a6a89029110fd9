package helpers;

import android.widget.TextView;

/**
 * Spinner rows keep their id in a hidden TextView; this reads it back as an int.
 */
public final class SpinnerValueParser {
    private SpinnerValueParser() {
    }

    /** The row's id; a non-numeric text throws NumberFormatException. */
    public static int parseValue(TextView textView) {
        // The text is trimmed first, so " 12 " gives 12; empty text also throws.
        return Integer.parseInt(textView.getText().toString().trim());
    }
}
