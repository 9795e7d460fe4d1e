/*
 * Builds a centred update prompt from view_dialog_update: Builder.create inflates the layout,
 * hooks its confirm view to the listener given to setPositiveButton, and sizes the window to three
 * fifths of the screen width. The listener is called on tap without a null check, so it must be
 * set before the user can tap confirm.
 */
package com.velvoro.jyb.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.DensityUtils;

/**
 * Centered prompt that a newer version exists. OnShowListener is reused as the callback for the
 * confirm tap, as in VisitDialog.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Read when confirm is tapped, not when create runs, so a later setPositiveButton on the
         * same Builder still takes effect.
         */
        private OnShowListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(OnShowListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public UpdateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The theme constructor applies the CustomDialog style to the window.
            final UpdateDialog dialog = new UpdateDialog(context, R.style.CustomDialog);
            View layout = inflater.inflate(R.layout.view_dialog_update, null);
            TextView tv = (TextView) layout.findViewById(R.id.dialog_update_confirm);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the dialog itself, so the listener can dismiss it.
                    positiveButtonClickListener.onShow(dialog);
                }
            });
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            // The params are edited and then written back with setAttributes, which is what
            // applies the new width.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // Three fifths of the screen width, like VisitDialog.
            lp.width = DensityUtils.getScreenWidth(context) * 3 / 5;
            dialogWindow.setAttributes(lp);
            // Touches outside are ignored; the back key still closes it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
