/*
 * Small tooltip-style popup holding a single TextView of white text on a mask-coloured background.
 * showPopupWindow toggles it: the first call shows it just below the anchor and the next call
 * dismisses it. It is focusable and outside-touchable with a transparent background drawable, so a
 * touch outside also closes it.
 */
package com.velvoro.jyb.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.DensityUtils;
import com.velvoro.jyb.common.utils.TextViewUtils;

public class PromptPopupWindow extends PopupWindow {
    private Context context;
    private TextView conentView;
    public PromptPopupWindow(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = new TextView(context);
        setContentView(conentView);
        // Height and width are set through the project's scaling helpers from 160 and 300 units,
        // rather than as raw pixels.
        setHeight(TextViewUtils.getRealHeight(context, 160));
        setWidth(DensityUtils.getRealTextSize(context, 300));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // A background drawable must be set for outside touches to dismiss a PopupWindow; a fully
        // transparent one keeps the TextView's own colour visible.
        setBackgroundDrawable(dw);
        conentView.setBackgroundResource(R.color.viewfinder_mask);
        conentView.setTextColor(0xffffffff);
        // Padding is in raw pixels, while the text size is in scaled pixels via COMPLEX_UNIT_PX.
        conentView.setPadding(20, 20, 20, 20);
        conentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getRealTextSize(context,26));
    }

    public void setContent(String content){
        conentView.setText(content);
    }
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            // On API 24 and above the height is set again from the same helper before each show.
            if(Build.VERSION.SDK_INT >=24){
                Rect windowVisibleDisplayFrame = new Rect();
                parent.getGlobalVisibleRect(windowVisibleDisplayFrame);
                int heightMax = TextViewUtils.getRealHeight(context,160);
                int height=heightMax;
                setHeight(height);
            }

            // Opens just below the anchor view, offset 20 px down.
            showAsDropDown(parent,0,20);
        } else {
            dismiss();
        }
    }


}
