package com.velvoro.jyb.common.utils;

import android.content.Context;

/**
 * Heights given in design pixels, scaled to the screen.
 */
public class TextViewUtils {

    /**
     * Height in px of the design the sizes were taken from.
     */
    private static final int DESIGN_HEIGHT = 1334;

    private TextViewUtils() {
    }

    /**
     * Scales a height in design px to this screen by its height, e.g. 160 on a 1334 px high
     * design is 276 px on a 2300 px high screen.
     */
    public static int getRealHeight(Context context, int designPx) {
        return (int) ((long) designPx * DensityUtils.getScreenHeight(context) / DESIGN_HEIGHT);
    }
}
