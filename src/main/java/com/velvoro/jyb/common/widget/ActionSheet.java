/*
 * Shows a bottom-anchored dialog with a list of choices and a cancel button, and reports what
 * closed it. The Builder collects the titles, the touch-outside flag and a listener. show() puts
 * the first three into the fragment's arguments Bundle, creates the fragment, hands it the
 * listener directly and adds it to the given FragmentManager. onCreateDialog later reads the
 * Bundle back to build an AlertDialog. A list tap sets mIsCancel to false before onDismiss passes
 * that flag on. Only the Bundle values travel with the fragment; the listener is set by show()
 * alone.
 */
package com.velvoro.jyb.common.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

/**
 * A choice sheet at the bottom of the screen: one button per title given to
 * {@link Builder#setOtherButtonTitles}, in that order, and a cancel button. Made and shown
 * through {@link #createBuilder}.
 */
public class ActionSheet extends DialogFragment {

    /**
     * TAG is the fragment tag that show() uses. The ARG_ keys name the Bundle entries that show()
     * writes and onCreateDialog reads, so both sides must use these same constants.
     */
    private static final String TAG = "ActionSheet";
    private static final String ARG_CANCEL_TITLE = "cancel_title";
    private static final String ARG_OTHER_TITLES = "other_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    public interface ActionSheetListener {

        /**
         * The sheet has closed; isCancel is false only when one of the other buttons closed it.
         */
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        /**
         * The other button at index (the order of the titles) was pressed.
         */
        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    /**
     * mListener is assigned only in Builder.show(). mIsCancel starts true, so any close not
     * preceded by a list tap is reported as a cancel: the cancel button, the back key or an
     * outside touch.
     */
    private ActionSheetListener mListener;
    private boolean mIsCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No null check is made here, so the fragment must carry the arguments that Builder.show()
        // puts in.
        Bundle args = getArguments();
        // The negative button has a null click listener, so pressing it only closes the dialog and
        // leaves mIsCancel true.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setItems(args.getStringArray(ARG_OTHER_TITLES), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // This is set before the dismiss that follows the item tap, which is why
                        // that dismiss reports isCancel as false.
                        mIsCancel = false;
                        if (mListener != null) {
                            mListener.onOtherButtonClick(ActionSheet.this, which);
                        }
                    }
                })
                .setNegativeButton(args.getString(ARG_CANCEL_TITLE), null)
                .create();
        // Builder.mCancelableOnTouchOutside defaults to false, so an outside touch leaves the
        // sheet open unless setCancelableOnTouchOutside(true) was called.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears of the close only after the fragment's own dismiss handling has run.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss(this, mIsCancel);
        }
    }

    /**
     * Fields that are never set stay null or false. Without setOtherButtonTitles, the list array
     * is null and the sheet shows only the cancel button.
     */
    public static class Builder {
        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Adds the sheet to the fragment manager, which shows it.
         */
        public ActionSheet show() {
            // show() can be called more than once; each call builds a new Bundle and a new sheet.
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_TITLE, mCancelButtonTitle);
            args.putStringArray(ARG_OTHER_TITLES, mOtherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(mContext,
                    ActionSheet.class.getName(), args);
            // A listener can't be stored in a Bundle, so it is handed to the new instance
            // directly.
            actionSheet.mListener = mListener;
            // The instance is returned so the caller can dismiss it later.
            actionSheet.show(mFragmentManager, TAG);
            return actionSheet;
        }
    }
}
