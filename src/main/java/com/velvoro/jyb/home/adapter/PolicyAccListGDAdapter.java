/*
 * Shows policy records as list rows. createView inflates the row layout, createViewHolder binds
 * its eight TextViews, and showData fills them from a PolicyAccEntity. Policies in state "4" or
 * "6" have every text set to color_d1, and all other policies get the normal colours. showData
 * reads mContext, which createView sets from the parent, so a row has to be created before it is
 * filled.
 */
package com.velvoro.jyb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseAdapter;
import com.velvoro.jyb.common.base.BaseRecyclerViewHolder;
import com.velvoro.jyb.home.entity.PolicyAccEntity;

public class PolicyAccListGDAdapter extends BaseAdapter<PolicyAccEntity> {
    /**
     * Taken from the list's parent in createView; showData uses it to look up colours.
     */
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, PolicyAccEntity data) {
        PolicyAccListGDAdapter.ViewHolder viewHolder = (PolicyAccListGDAdapter.ViewHolder) holder;
        // A null record leaves the row's views unchanged.
        if (data != null) {
            viewHolder.mPolicyaccItemProductName.setText(data.getProductName());//产品名称
            viewHolder.mPolicyaccItemSettleRate.setText(data.getDiscountRate());//折扣率
            viewHolder.mPolicyaccItemEndPrinInt.setText(data.getEndPrinInt() + "元");//总额
            viewHolder.mPolicyaccItemCint.setText(data.getDiscountPeriod());//期数
            // Type "2" reads as annual compound interest. Any other value, null included, reads as
            // annual simple interest, because the equals call is made on the constant.
            viewHolder.mPolicyaccItemType.setText("2".equals(data.getDiscountType()) ? "年化复利" : "年化单利");//计息方式
            // Calling equals on the constant sends a null state to the normal branch. Each branch
            // sets all eight colours, so a view filled earlier for one state is fully restyled for
            // the other.
            if ("4".equals(data.getPolicyState())|| "6".equals(data.getPolicyState())) {
                viewHolder.mPolicyaccItemProductName.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemSettleRate.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemEndPrinInt.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemCint.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemType.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemC.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemE.setTextColor(mContext.getResources().getColor(R.color.color_d1));
                viewHolder.mPolicyaccItemP.setTextColor(mContext.getResources().getColor(R.color.color_d1));
            } else {
                viewHolder.mPolicyaccItemProductName.setTextColor(mContext.getResources().getColor(R.color.home_text_title));
                viewHolder.mPolicyaccItemSettleRate.setTextColor(mContext.getResources().getColor(R.color.common_base_color));
                viewHolder.mPolicyaccItemEndPrinInt.setTextColor(mContext.getResources().getColor(R.color.common_base_color));
                viewHolder.mPolicyaccItemCint.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
                viewHolder.mPolicyaccItemType.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
                viewHolder.mPolicyaccItemC.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
                viewHolder.mPolicyaccItemE.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
                viewHolder.mPolicyaccItemP.setTextColor(mContext.getResources().getColor(R.color.common_base_color));
            }

        }

    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflates with no parent, so the row is not attached here; createViewHolder builds the
        // holder from this view.
        View inflate = View.inflate(mContext, R.layout.home_view_policyacc_list_gd_item, null);
        return inflate;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    public static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.policyacc_item_p)
        TextView mPolicyaccItemP;
        @BindView(R.id.policyacc_item_e)
        TextView mPolicyaccItemE;
        @BindView(R.id.policyacc_item_c)
        TextView mPolicyaccItemC;
        @BindView(R.id.policyacc_item_productName)
        TextView mPolicyaccItemProductName;
        @BindView(R.id.policyacc_item_settleRate)
        TextView mPolicyaccItemSettleRate;
        @BindView(R.id.policyacc_item_endPrinInt)
        TextView mPolicyaccItemEndPrinInt;
        @BindView(R.id.policyacc_item_cint)
        TextView mPolicyaccItemCint;
        @BindView(R.id.policyacc_item_type)
        TextView mPolicyaccItemType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the eight fields from the row. A missing id throws here, when the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }

}
