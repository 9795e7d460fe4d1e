/*
 * Binds each product (coverage) entry of a policy to a row of item_xianzhong_detail. It shows the
 * product name, whether it is the main product, premium and sum assured to two decimals, and the
 * start and end dates.
 */
package com.velvoro.jyb.policy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.adapter.SimpleBaseAdapter;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PolicyDetailXianZhongAdapter extends SimpleBaseAdapter<PolicyDetailEntityNew.ResultBean.PolicyBean.ProductsBean> {

    public PolicyDetailXianZhongAdapter(Context context, List<PolicyDetailEntityNew.ResultBean.PolicyBean.ProductsBean> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_xianzhong_detail;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        AutoUtils.autoSize(convertView);
        TextView name = (TextView) holder.getView(R.id.tv_xianzhongname);
        TextView shifouzhuxian = (TextView) holder.getView(R.id.tv_shifouzhuxian);
        TextView baofeijine = (TextView) holder.getView(R.id.tv_baofeijine);
        TextView baoe = (TextView) holder.getView(R.id.tv_baoe);
        TextView baozhangkaishi = (TextView) holder.getView(R.id.tv_baozhangkaishi);
        TextView baozhangjieshu = (TextView) holder.getView(R.id.tv_baozhangjieshu);


      //  <!-- prdName 产品名，isMainProduct是否主险,stdPremBf预期保费,sumAssured基本保额,effectiveDate保险起期,expiryDate保险止期-->

        name.setText(data.get(position).getPrdName());
        // "M" shows "是" and any other value shows "否". The flag must not be null, since equals is
        // called on it.
        shifouzhuxian.setText(data.get(position).getIsMainProduct().equals("M") ? "是" : "否");
        // The premium goes through Double.valueOf and is formatted with two decimals, for example
        // 1234.5 becomes "1234.50". A value that cannot be parsed as a number throws.
        baofeijine.setText(String.format("%.2f",Double.valueOf(data.get(position).getStdPremBf())));
        // The sum assured uses the same two-decimal formatting as the premium.
        baoe.setText(String.format("%.2f",Double.valueOf(data.get(position).getSumAssured())));
        // The dates are shown exactly as the entity returns them, with null appearing as "null".
        baozhangkaishi.setText(""+data.get(position).getEffectiveDate());
        baozhangjieshu.setText(""+data.get(position).getExpiryDate());


        return convertView;
    }


}
