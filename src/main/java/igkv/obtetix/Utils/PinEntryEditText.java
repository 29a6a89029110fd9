/*
 * Draws a PIN field itself. init fixes the slot count from android:maxLength, limits input to that
 * many digits, and hides the stock cursor and background. onDraw then splits the padded width into
 * equal slots and draws an underline in each, with the typed character centred above it.
 */
package igkv.obtetix.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number field for an OTP/PIN: each digit is drawn in its own slot above an underline.
 * The slot count is android:maxLength (4 when not set).
 */
public class PinEntryEditText extends AppCompatEditText {
    private int slots = 4;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinEntryEditText(Context context) {
        super(context);
        init(null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null)
            slots = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        // The length filter keeps the text no longer than slots, so onDraw has a slot for every
        // character.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(slots)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
        // A 2 dp underline: at density 1.5 the stroke is 3 px.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), width = getWidth() - left - getPaddingRight();
        // With 400 px of usable width and 4 slots, each slot is 100 px, and each underline is
        // inset by about 16.7 px at both ends, leaving about 66.7 px.
        float slot = width / slots, gap = slot / 6, bottom = getHeight() - getPaddingBottom();
        Paint textPaint = getPaint();
        // This is the widget's own text paint, so colour and centring are set again on each draw
        // to follow the current text colour state.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getCurrentTextColor());
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < slots; i++) {
            float x = left + i * slot;
            canvas.drawLine(x + gap, bottom, x + slot - gap, bottom, linePaint);
            // Slots past the typed length get only their underline.
            if (i < text.length())
                canvas.drawText(text, i, i + 1, x + slot / 2, bottom - linePaint.getStrokeWidth() * 4, textPaint);
        }
    }
}
