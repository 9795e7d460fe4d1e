/*
 * Shows policy records as list rows in a second layout. createView inflates it, createViewHolder
 * binds five TextViews, and showData writes labelled policy details from a PolicyAccEntity.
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

public class PolicyAccListGDNewAdapter extends BaseAdapter<PolicyAccEntity>{


    /**
     * Set in createView from the parent and used only for inflating.
     */
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, PolicyAccEntity data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null record leaves the row's views unchanged.
        if (data != null) {
            viewHolder.mPolicyaccItemProductName.setText(data.getProductName());//产品名称
            viewHolder.mTvBandannumber.setText( "保单号:"+data.getPolicyNo());//保单号
            viewHolder.mTvDate.setText( "生效日期:"+data.getInsuranceBeginDate());//生效日期
            // Labels the endPrinInt value as premium paid, where PolicyAccListGDAdapter shows it
            // as a total in 元.
            viewHolder.mTvYijiaobaofei.setText( "已交保费:"+data.getEndPrinInt());//已交保费
            // Insurance period "W" shows 保终身 instead of an end date; any other period shows
            // insuranceEndDate.
            viewHolder.mTvBaozhangqixian.setText( "保险止期:"+(data.getInsurancePeriod().equals("W")?"保终身":data.getInsuranceEndDate()));//保险止期

        }

    }
    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = View.inflate(mContext, R.layout.home_view_policyacc_list_gd_new_item, null);
        return inflate;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }
    public static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.policyacc_item_productName)
        TextView mPolicyaccItemProductName;
        @BindView(R.id.tv_bandannumber)
        TextView mTvBandannumber;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        /**
         * Each field matches the view id named in its annotation; the constructor binds all five.
         */
        @BindView(R.id.tv_yijiaobaofei)
        TextView mTvYijiaobaofei;
        @BindView(R.id.tv_baozhangqixian)
        TextView mTvBaozhangqixian;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
