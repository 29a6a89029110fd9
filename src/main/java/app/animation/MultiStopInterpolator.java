/*
 * Interpolator over evenly spaced stops, where values holds the output at each stop. Inputs at or
 * beyond 0 and 1 are clamped. Any other input picks the segment it falls in and the fraction of
 * the way across it.
 */
package app.animation;

import android.support.v4.media.i_2;
import android.view.animation.Interpolator;

public abstract class MultiStopInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public MultiStopInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (float) (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // With five values, step is 0.25, and input 0.6 gives position min(2, 3) = 2 and a
        // fraction of (0.6 - 0.5) / 0.25 = 0.4. The cap at length - 2 keeps position + 1 inside
        // the array.
        int position = Math.min((int) (((float) (this.values.length - 1)) * input), this.values.length - 2);
        float f = this.step;
        return i_2.a(values[position + 1], values[position], (input - ((float) position) * f) / f, values[position]);
    }
}
