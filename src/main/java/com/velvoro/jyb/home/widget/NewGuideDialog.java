/*
 * Shows a full-width guide image that closes only when the image itself is tapped. On that tap, if
 * the revisit flag in AppConfig is "1", SHOW_DIALOG_FLAG is still set and this is the first run,
 * it opens VisitDialog. It then clears the first-run preference. This is the first-run counterpart
 * of HomeTab3Fragment's check, which requires the preference to be false.
 */
package com.velvoro.jyb.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.DensityUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.user.utils.UserUiGoto;

public class NewGuideDialog extends Dialog {

    public NewGuideDialog(Context context) {
        super(context);
    }

    public NewGuideDialog(Context context, int theme) {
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

        public NewGuideDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NewGuideDialog dialog = new NewGuideDialog(context, R.style.CustomDialog);
            View layout = inflater.inflate(R.layout.view_new_guide, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView iv_newguide= (ImageView) layout.findViewById(R.id.iv_newguide);
            iv_newguide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first-run preference is read before setIsFirst(false) below; reversing
                    // the order would stop the first-run prompt from ever appearing.
                    if ("1".equals(AppConfig.SHOW_DIALOG_REVISIT) && AppConfig.SHOW_DIALOG_FLAG && PrefUtils.getInstance(context).isFirst()) {
                        showDialog();
                    }
                    PrefUtils.getInstance(context).setIsFirst(false);
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
            lp.width= DensityUtils.getScreenWidth(context);
            dialogWindow.setAttributes(lp);
            // Touches outside the window do not close it, so the guide stays up until the image is
            // tapped.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Same visit prompt as in HomeTab3Fragment; tapping its visit button opens the visit
         * screen, dismisses the prompt and clears SHOW_DIALOG_FLAG so it is not offered again.
         */
        private void showDialog() {
            VisitDialog.Builder builder = new VisitDialog.Builder(context);
            builder.setPositiveButton(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    UserUiGoto.gotoMyVisit(context);
                    dialog.dismiss();
                    AppConfig.SHOW_DIALOG_FLAG = false;
                }
            });
            builder.create().show();
        }
    }
}
