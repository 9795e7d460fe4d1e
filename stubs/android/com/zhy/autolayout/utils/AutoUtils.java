// Stand-in for AutoUtils of the AutoLayout library (com.zhy.autolayout.utils), which no reachable
// registry serves. Written from this app's callers: autoSize(view) scales the px sizes of a view,
// laid out for a design 750 px wide, to the width of the screen.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {

    /** Width in px of the design the layouts are written against. */
    private static final int DESIGN_WIDTH = 750;

    /** Views already scaled: adapters call autoSize again on every reused row. */
    private static final Map<View, Boolean> sScaled = new WeakHashMap<>();

    private AutoUtils() {
    }

    /**
     * Scales the view's px width and height (not MATCH_PARENT / WRAP_CONTENT) and its padding by
     * screen width / 750. A view is scaled only once.
     */
    public static void autoSize(View view) {
        if (sScaled.containsKey(view)) {
            return;
        }
        sScaled.put(view, Boolean.TRUE);
        float scale = view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scale(params.width, scale);
            }
            if (params.height > 0) {
                params.height = scale(params.height, scale);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scale(view.getPaddingLeft(), scale), scale(view.getPaddingTop(), scale),
                scale(view.getPaddingRight(), scale), scale(view.getPaddingBottom(), scale));
    }

    private static int scale(int px, float scale) {
        if (px <= 0) {
            return px;
        }
        return Math.max(1, Math.round(px * scale));
    }
}
