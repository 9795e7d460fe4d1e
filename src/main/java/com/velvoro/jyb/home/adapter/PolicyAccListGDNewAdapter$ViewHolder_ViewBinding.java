/*
 * Fills the five TextView fields of a PolicyAccListGDNewAdapter.ViewHolder from the row's views by
 * id, and clears them in unbind. A missing id, or a view that is not a TextView, makes the
 * constructor throw with the quoted field name, and a second unbind throws because target is
 * already null.
 */
package com.velvoro.jyb.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class PolicyAccListGDNewAdapter$ViewHolder_ViewBinding<T extends PolicyAccListGDNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PolicyAccListGDNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPolicyaccItemProductName = Utils.findRequiredViewAsType(source, R.id.policyacc_item_productName, "field 'mPolicyaccItemProductName'", TextView.class);
    target.mTvBandannumber = Utils.findRequiredViewAsType(source, R.id.tv_bandannumber, "field 'mTvBandannumber'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvYijiaobaofei = Utils.findRequiredViewAsType(source, R.id.tv_yijiaobaofei, "field 'mTvYijiaobaofei'", TextView.class);
    target.mTvBaozhangqixian = Utils.findRequiredViewAsType(source, R.id.tv_baozhangqixian, "field 'mTvBaozhangqixian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPolicyaccItemProductName = null;
    target.mTvBandannumber = null;
    target.mTvDate = null;
    target.mTvYijiaobaofei = null;
    target.mTvBaozhangqixian = null;

    // Clearing target marks these bindings as gone.
    this.target = null;
  }
}
