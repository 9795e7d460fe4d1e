package com.velvoro.jyb.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * View helpers.
 */
public class UiHelpers {

    /**
     * Icon before the text; any other position puts it after the text.
     */
    private static final int ICON_LEFT = 0;

    private UiHelpers() {
    }

    /**
     * Puts a drawable beside the text of a TextView, sized from two dimen resources: position 0
     * before the text (left), 1 after it (right). It replaces the view's compound drawables.
     */
    public static void setTextViewIcon(Context context, TextView textView, int drawableRes,
                                       int widthDimenRes, int heightDimenRes, int position) {
        Resources res = context.getResources();
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, res.getDimensionPixelSize(widthDimenRes),
                res.getDimensionPixelSize(heightDimenRes));
        if (position == ICON_LEFT) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
