/*
 * Binds the eight view fields of a SurrenderApplicationActivity to views found by id in the given
 * layout root, and clears them again in unbind, which may run only once.
 */
package com.velvoro.jyb.policy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;
import com.velvoro.jyb.policy.view.PolicyItemView;

public class SurrenderApplicationActivity_ViewBinding<T extends SurrenderApplicationActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an exception naming the quoted field if its id is missing from source
   * or its view has another type, so the layout must contain all eight.
   */
  @UiThread
  public SurrenderApplicationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSurrenderDescribe = Utils.findRequiredViewAsType(source, R.id.surrender_describe, "field 'mSurrenderDescribe'", TextView.class);
    target.mInsuranceName = Utils.findRequiredViewAsType(source, R.id.insurance_name, "field 'mInsuranceName'", PolicyItemView.class);
    target.mStartData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'mStartData'", PolicyItemView.class);
    target.mEndData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'mEndData'", PolicyItemView.class);
    target.mHoldingAmount = Utils.findRequiredViewAsType(source, R.id.holding_amount, "field 'mHoldingAmount'", PolicyItemView.class);
    target.mCounterFee = Utils.findRequiredViewAsType(source, R.id.counter_fee, "field 'mCounterFee'", PolicyItemView.class);
    target.mRealRefundAmount = Utils.findRequiredViewAsType(source, R.id.real_refund_amount, "field 'mRealRefundAmount'", TextView.class);
    target.mVerifyInfo = Utils.findRequiredViewAsType(source, R.id.verify_info, "field 'mVerifyInfo'", Button.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSurrenderDescribe = null;
    target.mInsuranceName = null;
    target.mStartData = null;
    target.mEndData = null;
    target.mHoldingAmount = null;
    target.mCounterFee = null;
    target.mRealRefundAmount = null;
    target.mVerifyInfo = null;

    // Dropping the target last arms the check above for any later call.
    this.target = null;
  }
}
