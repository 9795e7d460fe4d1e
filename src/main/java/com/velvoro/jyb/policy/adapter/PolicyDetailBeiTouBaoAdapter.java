/*
 * Binds each insured-person entry of a policy detail to a row of item_beitoubao, filling a name
 * and a certificate number that is masked or replaced with "--" depending on the entry.
 */
package com.velvoro.jyb.policy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.adapter.SimpleBaseAdapter;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PolicyDetailBeiTouBaoAdapter extends SimpleBaseAdapter<PolicyDetailEntityNew.ResultBean.PolicyBean.InsuredsBean> {
    /**
     * Holds the certificate text for the row being bound. It is overwritten on every getItemView
     * call, so no value carries over from one row to the next.
     */
    private String certiCode;

    public PolicyDetailBeiTouBaoAdapter(Context context, List<PolicyDetailEntityNew.ResultBean.PolicyBean.InsuredsBean> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_beitoubao;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        // Scales the row view with AutoUtils before its fields are filled.
        AutoUtils.autoSize(convertView);
        TextView name = (TextView) holder.getView(R.id.bei_policy_name);
        TextView zhengjian = (TextView) holder.getView(R.id.bei_policy_id);

        name.setText(StringUtils.isStringEmpty(data.get(position).getName()));

        // Certificate type "0" has its number masked through FormValidation.IDIntercept before
        // display; other types show it as it is.
        if("0".equals( data.get(position).getCertiType())){
            //将身份转换其星号的形式
            certiCode = FormValidation.IDIntercept(data.get(position).getCertiCode());
        }else {
            certiCode = data.get(position).getCertiCode();
        }

        // Tests the raw certificate code rather than the masked text, so a null or empty code
        // shows "--" for any certificate type. It must stay after the masking branch, or that
        // branch would overwrite the placeholder.
        if(TextUtils.isEmpty(data.get(position).getCertiCode())){
            certiCode = "--";
        }
        zhengjian.setText(StringUtils.isStringEmpty(certiCode));



        return convertView;
    }


}
