/*
 * Pinch zoom and one-finger panning share one Matrix. On its first touch, onTouchEvent switches
 * the view to MATRIX scale type, seeding the matrix from the current image matrix. It then feeds
 * every event to the scale detector and pans only while zoomed past 1x with no pinch in progress.
 * The scale field tracks the total zoom so the detector callback can clamp it.
 */
package igkv.obtetix.Utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for full-screen pictures: pinch to zoom (1x to 4x) and drag to move the picture.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f, lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // This clamps the total zoom, not the step: at scale 3.5 a detector factor of 1.5
                // would give 5.25, so the step becomes 4 / 3.5 ≈ 1.14 and scale lands on 4.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable the view keeps the plain ImageView touch handling.
        if (getDrawable() == null) return super.onTouchEvent(event);
        if (getScaleType() != ScaleType.MATRIX) {
            // Copying the current matrix first keeps the picture where the previous scale type
            // placed it, so the switch does not make it jump.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && scale > 1f) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
            // keep a pager around the view from taking the drag while zoomed
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Recorded on every event, DOWN included, so the first MOVE delta is measured from the new
        // touch point and not from the previous gesture.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }
}
