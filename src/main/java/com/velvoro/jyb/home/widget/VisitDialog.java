/*
 * Builds a centred prompt, three fifths of the screen wide, that asks the user to book a return
 * visit. The visit text calls the OnShowListener given to setPositiveButton, and callers use it as
 * a click callback. The close icon clears AppConfig.SHOW_DIALOG_FLAG, which HomeTab3Fragment and
 * NewGuideDialog check before showing this prompt again. Outside touches do not close it.
 */
package com.velvoro.jyb.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.DensityUtils;

public class VisitDialog extends Dialog {

    public VisitDialog(Context context) {
        super(context);
    }

    public VisitDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context                             context;
        private OnShowListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(OnShowListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * setPositiveButton must be called before the visit text is tapped, because the handler
         * calls the listener without a check.
         */
        public VisitDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final VisitDialog dialog = new VisitDialog(context, R.style.CustomDialog);
            View layout = inflater.inflate(R.layout.view_dialog_visit, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv= (TextView) layout.findViewById(R.id.dialog_to_visit);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveButtonClickListener.onShow(dialog);
                }

            });
            ImageView iv_close= (ImageView) layout.findViewById(R.id.dialog_visit_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing also clears the flag, so a dismissed prompt is not reshown by later
                    // list loads.
                    AppConfig.SHOW_DIALOG_FLAG=false;
                    dialog.dismiss();
                }
            });
            TextView tv_content= (TextView) layout.findViewById(R.id.tv_info);
            // Colours the layout's own text. Every character but the last three is grey, and the
            // last three take the base colour. Example: a 20-character text is grey over 0–17 and
            // coloured over 17–20. The text must be at least three characters long, or setSpan
            // gets a negative index and throws.
            String content = tv_content.getText().toString();
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            ForegroundColorSpan garySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.col979797));
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.common_base_color));
            style.setSpan(garySpan, 0, content.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(redSpan, content.length() - 3, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_content.setText(style);

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // Integer arithmetic: a 1080 px wide screen gives a 648 px dialog.
            lp.width= DensityUtils.getScreenWidth(context)*3/5;
            lp.alpha = 1.0f;// 设置本身透明度
            dialogWindow.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }


    }
}
