package draw.text;

import java.awt.Color;
import java.awt.Paint;

public class ColorArrayPaint implements Paint
{
    /**
     * A null array or fractions throws NullPointerException at the clone.
     */
    public ColorArrayPaint(final Color[] array, final float[] fractions, final int n, final int n2) {
        final Color[] colors = array.clone();
        fractions.clone();
        boolean opaque = true;

        // stays true only while every non-null color is fully opaque
        for (final Color color : array) {
            if (color != null) {
                // Null colors are skipped, so an all-null array leaves opaque true.
                opaque &= (color.getAlpha() == 255);
            }
        }
    }

}
