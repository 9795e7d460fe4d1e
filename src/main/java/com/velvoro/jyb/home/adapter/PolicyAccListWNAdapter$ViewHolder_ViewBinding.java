/*
 * Binds each view field of a PolicyAccListWNAdapter.ViewHolder to its child view in a row, and
 * clears those fields again on unbind. The constructor looks up each id in the source view with
 * ButterKnife's Utils.findRequiredViewAsType, which throws if a view is absent or of another type.
 * unbind can succeed only once: it nulls every field and then drops the target, so a second call
 * throws.
 */
package com.velvoro.jyb.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class PolicyAccListWNAdapter$ViewHolder_ViewBinding<T extends PolicyAccListWNAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public PolicyAccListWNAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception if the id is missing or the view's class
    // does not match TextView.
    target.mPolicyaccItemP = Utils.findRequiredViewAsType(source, R.id.policyacc_item_p, "field 'mPolicyaccItemP'", TextView.class);
    target.mPolicyaccItemE = Utils.findRequiredViewAsType(source, R.id.policyacc_item_e, "field 'mPolicyaccItemE'", TextView.class);
    target.mPolicyaccItemC = Utils.findRequiredViewAsType(source, R.id.policyacc_item_c, "field 'mPolicyaccItemC'", TextView.class);
    target.mPolicyaccItemType = Utils.findRequiredViewAsType(source, R.id.policyacc_item_type, "field 'mPolicyaccItemType'", TextView.class);
    target.mPolicyaccItemProductName = Utils.findRequiredViewAsType(source, R.id.policyacc_item_productName, "field 'mPolicyaccItemProductName'", TextView.class);
    target.mPolicyaccItemSettleRate = Utils.findRequiredViewAsType(source, R.id.policyacc_item_settleRate, "field 'mPolicyaccItemSettleRate'", TextView.class);
    target.mPolicyaccItemEndPrinInt = Utils.findRequiredViewAsType(source, R.id.policyacc_item_endPrinInt, "field 'mPolicyaccItemEndPrinInt'", TextView.class);
    target.mPolicyaccItemCint = Utils.findRequiredViewAsType(source, R.id.policyacc_item_cint, "field 'mPolicyaccItemCint'", TextView.class);
    // The only non-TextView lookup, so the layout's view with this id must be a RelativeLayout.
    target.mPolicyaccItemCintLayout = Utils.findRequiredViewAsType(source, R.id.policyacc_item_cint_layout, "field 'mPolicyaccItemCintLayout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPolicyaccItemP = null;
    target.mPolicyaccItemE = null;
    target.mPolicyaccItemC = null;
    target.mPolicyaccItemType = null;
    target.mPolicyaccItemProductName = null;
    target.mPolicyaccItemSettleRate = null;
    target.mPolicyaccItemEndPrinInt = null;
    target.mPolicyaccItemCint = null;
    target.mPolicyaccItemCintLayout = null;

    // Cleared after the fields so the local copy can still reach them, and any later unbind hits
    // the null check.
    this.target = null;
  }
}
