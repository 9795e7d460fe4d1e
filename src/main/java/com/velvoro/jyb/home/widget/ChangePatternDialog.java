/*
 * Builds a panel anchored under the title bar for switching between up to three product modes. Its
 * Builder takes the category list up front. create() shows one tab for each known category name,
 * hides the tab for the mode stored in PrefUtils, and reports a tapped tab to the positive
 * listener as index 0, 1 or 2. Tapping the background dismisses the panel.
 */
package com.velvoro.jyb.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.DensityUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.entity.HomeTabResult;

import java.util.List;

public class ChangePatternDialog extends Dialog {

    public ChangePatternDialog(Context context) {
        super(context);
    }

    public ChangePatternDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context                             context;
        private String                              title;
        private OnClickListener                     negativeButtonClickListener, positiveButtonClickListener;
        private String                              message;
        private String                              positiveButtonText;
        private String                              negativeButtonText;
        private View                                contentView;
        private List<HomeTabResult.ResultBean.CategoryListBean> categoryList;
        /**
         * Index passed to the positive listener; each tab click overwrites it just before the
         * call.
         */
        private int mPattem;


        /**
         * categoryList must be non-null, because create() reads its size.
         */
        public Builder(Context context, List<HomeTabResult.ResultBean.CategoryListBean> categoryList) {
            this.context = context;
            this.categoryList = categoryList;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPattem(int mPattem) {
            this.mPattem=mPattem;
            return this;
        }


        public Builder setMessage(int message) {
            // Resolves the resource id through the builder's Context.
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * setPositiveButton must be called before any tab can be tapped, since each tab calls
         * positiveButtonClickListener directly. The listener receives the dialog and the tab index
         * as its which argument. It is left to the listener to dismiss the dialog.
         */
        public ChangePatternDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ChangePatternDialog dialog = new ChangePatternDialog(context, R.style.CustomDialogNolay);
            View layout = inflater.inflate(R.layout.view_dialog_pattem_choose, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tab1= (TextView) layout.findViewById(R.id.dialog_choose_tab1);
            tab1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPattem=0;
                    positiveButtonClickListener.onClick(dialog,mPattem);
                }

            });
            layout.findViewById(R.id.dialog_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView tab2= (TextView) layout.findViewById(R.id.dialog_choose_tab2);
            tab2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPattem=1;
                    positiveButtonClickListener.onClick(dialog,mPattem);
                }

            });
            TextView tab3= (TextView) layout.findViewById(R.id.dialog_choose_tab3);
            tab3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPattem=2;
                    positiveButtonClickListener.onClick(dialog,mPattem);
                }

            });
            // A single category hides the whole layout. Any other size, including an empty list,
            // hides all three tabs and then re-shows those whose category name appears. Example:
            // three categories with names for the first and third tabs show tab1 and tab3 only.
            if (categoryList.size()==1){
                layout.setVisibility(View.GONE);

            }else {
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
                tab3.setVisibility(View.GONE);
                for (int i = 0; i < categoryList.size() ; i++) {
                    // Every entry is compared against all three names, so list order does not
                    // matter and duplicate names just set the same tab visible again.
                    if(categoryList.get(i).getCategoryName().equals("万能型")){
                        tab1.setVisibility(View.VISIBLE);
                    }
                    if(categoryList.get(i).getCategoryName().equals("固定收益")){
                        tab2.setVisibility(View.VISIBLE);
                    }
                    if(categoryList.get(i).getCategoryName().equals("其他产品")){
                        tab3.setVisibility(View.VISIBLE);
                    }

                }
            }
            // The mode already stored is hidden so it cannot be chosen again. 0 hides tab1, 1
            // hides tab2, and any other value hides tab3. Example: stored mode 1 with all three
            // categories present leaves tab1 and tab3.
            if (PrefUtils.getInstance(context).getPattem()==0){
                tab1.setVisibility(View.GONE);
            }else if (PrefUtils.getInstance(context).getPattem()==1){
                tab2.setVisibility(View.GONE);
            }else {
                tab3.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Anchored at top-left, moved down by the title bar height, and stretched to the full
            // screen width, so it drops down from beneath the title bar.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
            lp.y = (int) context.getResources().getDimension(R.dimen.common_titlebar_height);
            lp.width= DensityUtils.getScreenWidth(context);
            lp.alpha = 1.0f;// 设置本身透明度
            dialogWindow.setAttributes(lp);
            return dialog;
        }


    }
}
