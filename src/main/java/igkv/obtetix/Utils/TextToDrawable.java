/*
 * Draws a fixed string as a drawable. The constructor sets up one Paint for blue, bold,
 * anti-aliased, shadowed, centered 32-pixel text, and draw renders the string with it. Alpha and
 * color filter changes go to that same Paint.
 */
package igkv.obtetix.Utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextToDrawable extends Drawable {
    public final Paint paint;
    public final String text;
    public TextToDrawable(String text) {
        this.text = text;
        this.paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setTextSize(32f);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setShadowLayer(6f, 0, 0, Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }
    @Override
    public void draw(@NonNull Canvas canvas) {
        // With center alignment, x 100 is the middle of the text and y 30 is its baseline, in
        // canvas coordinates and not the drawable's bounds.
        canvas.drawText(text, 100f, 30f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyphs are painted and the rest stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
