package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/** The tab indicator interpolator under its shrunk name, for subclasses outside this package. */
public class a_2 extends TabIndicatorInterpolator {

    /** Bounds of the indicator under the given tab. */
    public static RectF a(TabLayout tabLayout, View tab) {
        // Static pass-through so code outside this package can reach the package's helper.
        return calculateIndicatorWidthForTab(tabLayout, tab);
    }

    /** Sets the indicator bounds for a scroll at fraction between two tabs. */
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        // fraction runs from 0 at startTitle to 1 at endTitle.
        setIndicatorBoundsForOffset(tabLayout, startTitle, endTitle, fraction, indicator);
    }
}
