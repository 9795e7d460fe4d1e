package com.velvoro.jyb.common.utils;

import android.content.Context;

/**
 * Screen sizes, and sizes given in design pixels scaled to the screen.
 */
public class DensityUtils {

    /**
     * Width in px of the design the sizes were taken from.
     */
    private static final int DESIGN_WIDTH = 750;

    private DensityUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Scales a size in design px (text sizes, widths) to this screen by its width, e.g. 300 on a
     * 750 px wide design is 432 px on a 1080 px wide screen.
     */
    public static int getRealTextSize(Context context, int designPx) {
        return (int) ((long) designPx * getScreenWidth(context) / DESIGN_WIDTH);
    }
}
