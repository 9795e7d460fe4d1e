/*
 * Binds each beneficiary entry of a policy detail to a row of item_shouyi, with the row layout
 * decided by the entry's legal flag. A flag of "1" hides the certificate block and relabels the
 * name field as the beneficiary category. Any other value shows the name and a certificate number,
 * masked for type "0" and replaced with "--" when missing.
 */
package com.velvoro.jyb.policy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.adapter.SimpleBaseAdapter;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PolicyDetailShouYiAdapter extends SimpleBaseAdapter<PolicyDetailEntityNew.ResultBean.PolicyBean.BenefitsBean> {
    /**
     * Scratch value for the current row only, rewritten in the non-legal branch on each bind.
     */
    private String certiCode;

    public PolicyDetailShouYiAdapter(Context context, List<PolicyDetailEntityNew.ResultBean.PolicyBean.BenefitsBean> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_shouyi;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        AutoUtils.autoSize(convertView);
        TextView name = (TextView) holder.getView(R.id.bei_policy_name);
        TextView zhengjian = (TextView) holder.getView(R.id.bei_policy_id);
        TextView shouyiren= (TextView) holder.getView(R.id.tv_shouyiren);
         LinearLayout layout_shouyi= (LinearLayout) holder.getView(R.id.layout_shouyi);
        // For "1" only the category label and name are set; the certificate view is left
        // untouched, and its layout_shouyi block is hidden.
        if ("1".equals(data.get(position).getIsLegal())) {
            layout_shouyi.setVisibility(View.GONE);
            shouyiren.setText("受益人类别");
           name.setText(data.get(position).getName() );
        }else{
        layout_shouyi.setVisibility(View.VISIBLE);
            shouyiren.setText("姓名");
            name.setText(StringUtils.isStringEmpty(data.get(position).getName() ));

            if ("0".equals(  data.get(position).getCertiType())) {
                //将身份转换其星号的形式
                certiCode = FormValidation.IDIntercept(data.get(position).getCertiCode() + "");
            } else {
                certiCode = data.get(position).getCertiCode() + "";
            }

            // A null or empty raw code replaces whatever the branch above produced with "--", for
            // example a type "0" entry with no code.
            if (data.get(position).getCertiCode() == null || TextUtils.isEmpty(data.get(position).getCertiCode() + "")) {
                certiCode = "--";
            }
            zhengjian.setText(StringUtils.isStringEmpty(certiCode));
        }
        return convertView;
    }


}
