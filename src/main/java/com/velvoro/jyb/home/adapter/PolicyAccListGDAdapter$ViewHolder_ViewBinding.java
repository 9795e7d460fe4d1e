/*
 * Fills the eight TextView fields of a PolicyAccListGDAdapter.ViewHolder from the row's views by
 * id, and clears them again in unbind. findRequiredViewAsType throws an exception naming the
 * quoted field when an id is missing from the row or its view is not a TextView.
 */
package com.velvoro.jyb.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class PolicyAccListGDAdapter$ViewHolder_ViewBinding<T extends PolicyAccListGDAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which makes a second unbind throw.
   */
  protected T target;

  @UiThread
  public PolicyAccListGDAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPolicyaccItemP = Utils.findRequiredViewAsType(source, R.id.policyacc_item_p, "field 'mPolicyaccItemP'", TextView.class);
    target.mPolicyaccItemE = Utils.findRequiredViewAsType(source, R.id.policyacc_item_e, "field 'mPolicyaccItemE'", TextView.class);
    target.mPolicyaccItemC = Utils.findRequiredViewAsType(source, R.id.policyacc_item_c, "field 'mPolicyaccItemC'", TextView.class);
    target.mPolicyaccItemProductName = Utils.findRequiredViewAsType(source, R.id.policyacc_item_productName, "field 'mPolicyaccItemProductName'", TextView.class);
    target.mPolicyaccItemSettleRate = Utils.findRequiredViewAsType(source, R.id.policyacc_item_settleRate, "field 'mPolicyaccItemSettleRate'", TextView.class);
    target.mPolicyaccItemEndPrinInt = Utils.findRequiredViewAsType(source, R.id.policyacc_item_endPrinInt, "field 'mPolicyaccItemEndPrinInt'", TextView.class);
    target.mPolicyaccItemCint = Utils.findRequiredViewAsType(source, R.id.policyacc_item_cint, "field 'mPolicyaccItemCint'", TextView.class);
    target.mPolicyaccItemType = Utils.findRequiredViewAsType(source, R.id.policyacc_item_type, "field 'mPolicyaccItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field that the constructor set, so the holder no longer refers to the row's
    // views.
    target.mPolicyaccItemP = null;
    target.mPolicyaccItemE = null;
    target.mPolicyaccItemC = null;
    target.mPolicyaccItemProductName = null;
    target.mPolicyaccItemSettleRate = null;
    target.mPolicyaccItemEndPrinInt = null;
    target.mPolicyaccItemCint = null;
    target.mPolicyaccItemType = null;

    // Clearing target marks these bindings as gone.
    this.target = null;
  }
}
