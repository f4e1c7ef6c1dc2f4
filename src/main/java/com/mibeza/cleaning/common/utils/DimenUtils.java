/*
 * Scales dp by the screen density in dpi over the 160 dpi baseline; e.g. 10 dp at 480 dpi gives 30
 * px.
 */
package com.mibeza.cleaning.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DimenUtils {

    private DimenUtils() {
    }

    public static float convertDpToPixel(Context context, float dp) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
