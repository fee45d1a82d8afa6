package com.zenvavex.soyle.activity.helper;

import android.content.Context;
import android.util.DisplayMetrics;

public class MetricsHelper {

    /**
     * Density-independent pixels to pixels for the screen of the given context.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}
