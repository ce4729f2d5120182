/*
 * Converts a density-independent pixel count to whole pixels using the resources' display metrics,
 * dropping any fraction.
 */
package com.drabevik.JazzyViewPager;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {

    public static int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, res.getDisplayMetrics());
    }
}
