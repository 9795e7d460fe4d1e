/*
 * Fills each row of item_toubao with the text of one product comment detail entry from the policy
 * detail result.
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

public class PolicyDetailTouBaoAdapter extends SimpleBaseAdapter<PolicyDetailEntityNew.ResultBean.ProductCommentClassifyListBean.ProductCommentDetailsBean> {


    public PolicyDetailTouBaoAdapter(Context context, List<PolicyDetailEntityNew.ResultBean.ProductCommentClassifyListBean.ProductCommentDetailsBean> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_toubao;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        // Scales the row view with AutoUtils before its title is set.
        AutoUtils.autoSize(convertView);
         TextView title=(TextView) holder.getView(R.id.tv_title);
         // Concatenating with "" gives a String for setText, so a null comment text appears as
         // "null".
         title.setText(""+data.get(position).getProductCommentText());
        return convertView;
    }


}
