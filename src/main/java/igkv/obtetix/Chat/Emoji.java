package igkv.obtetix.Chat;

import android.graphics.Paint;

/**
 * Emoji are kept as plain Unicode text and drawn by the system font, so no image spans are needed.
 */
public class Emoji {

    /**
     * Returns the text unchanged; the font metrics and size are not needed for plain Unicode emoji.
     */
    public static CharSequence replaceEmoji(CharSequence text, Paint.FontMetricsInt fontMetrics, int size) {
        // Returns the same object, so a null text comes back as null.
        return text;
    }
}
