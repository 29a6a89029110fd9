/*
 * Slides a tab indicator between two tabs while stretching it. The edge on the side of travel
 * follows an ease-out sine curve and the trailing edge follows an ease-in sine curve, so the
 * indicator widens mid-move and lands exactly on the target tab. The drawable keeps its current
 * top and bottom.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public class TabIndicatorSineAnimator extends a_2 {

    @Override
    public void b(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            @NonNull Drawable indicator) {
        RectF startIndicator = a_2.a(tabLayout, startTitle);
        RectF endIndicator = a_2.a(tabLayout, endTitle);

        float widthLeftFraction;
        float widthRightFraction;
        // Example moving right from 0..100 to 200..300 at fraction 0.5: ease-in gives 0.293 and
        // sine gives 0.707, so the bounds become about 59..241, wider than either tab.
        boolean startX = startIndicator.left < endIndicator.left;
        if (startX) {
            widthLeftFraction = easeInSine(fraction);
            widthRightFraction = (float) Math.sin((fraction * Math.PI) / 2);
        } else {
            widthLeftFraction = (float) Math.sin((fraction * Math.PI) / 2);
            widthRightFraction = easeInSine(fraction);
        }

        indicator.setBounds(
                AnimationUtils.lerp(
                        (int) startIndicator.left, (int) endIndicator.left, widthLeftFraction),
                indicator.getBounds().top,
                AnimationUtils.lerp(
                        (int) startIndicator.right, (int) endIndicator.right, widthRightFraction),
                indicator.getBounds().bottom);
    }

    /**
     * Maps 0 to 0 and 1 to 1, rising slowly at first and fastest near the end.
     */
    public static float easeInSine(@FloatRange(from = 0.0, to = 1.0) float input) {
        return (float) (1 - Math.cos((Math.PI * input) / 2));
    }
}
