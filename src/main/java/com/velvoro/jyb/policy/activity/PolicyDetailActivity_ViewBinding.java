/*
 * Connects a PolicyDetailActivity to the views in its layout and later releases them. The
 * constructor runs once with the inflated root. It looks up every view the activity declares by
 * resource id, checks its type and stores it in the matching field of the target. unbind reverses
 * this by nulling the same fields and dropping the target. The calls must come in that order, and
 * unbind may run only once, because a second call finds no target and throws.
 */
package com.velvoro.jyb.policy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.widget.NoScrollListView;
import com.velvoro.jyb.policy.view.PolicyItemView2;

/**
 * The type parameter lets one binder serve PolicyDetailActivity or any subclass, with target typed
 * as the exact class passed in.
 */
public class PolicyDetailActivity_ViewBinding<T extends PolicyDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind. It is the only state here, and a
   * null value marks the bindings as cleared. Being protected, it is also reachable from a
   * subclass binder.
   */
  protected T target;

  /**
   * Must be called on the UI thread with a source that already contains every id below. If an id
   * is absent or its view has another class, the call ends with an exception whose message carries
   * the quoted field description.
   */
  @UiThread
  public PolicyDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are filled in this order, so if a later lookup fails, the fields assigned before it
    // stay set on the target.
    target.mPolicyNum = Utils.findRequiredViewAsType(source, R.id.policy_num, "field 'mPolicyNum'", PolicyItemView2.class);
    target.mPolicyData = Utils.findRequiredViewAsType(source, R.id.policy_data, "field 'mPolicyData'", PolicyItemView2.class);
    target.mPolicyPerson = Utils.findRequiredViewAsType(source, R.id.policy_person, "field 'mPolicyPerson'", PolicyItemView2.class);
    target.mPolicyName = Utils.findRequiredViewAsType(source, R.id.policy_name, "field 'mPolicyName'", TextView.class);
    target.mPolicyId = Utils.findRequiredViewAsType(source, R.id.policy_id, "field 'mPolicyId'", TextView.class);
    target.mBeiPolicyPerson = Utils.findRequiredViewAsType(source, R.id.bei_policy_person, "field 'mBeiPolicyPerson'", PolicyItemView2.class);
    target.mElectronicPolicy = Utils.findRequiredViewAsType(source, R.id.electronic_policy, "field 'mElectronicPolicy'", RelativeLayout.class);
    target.mSurrenderApplication = Utils.findRequiredViewAsType(source, R.id.surrender_application, "field 'mSurrenderApplication'", RelativeLayout.class);
    target.mPolicyLoans = Utils.findRequiredViewAsType(source, R.id.policy_loans, "field 'mPolicyLoans'", RelativeLayout.class);
    target.mCheckboxBasicInformation = Utils.findRequiredViewAsType(source, R.id.checkbox_basic_information, "field 'mCheckboxBasicInformation'", CheckBox.class);
    target.mIvBasicInformation = Utils.findRequiredViewAsType(source, R.id.iv_basic_information, "field 'mIvBasicInformation'", ImageView.class);
    target.mLayoutBasicInformation = Utils.findRequiredViewAsType(source, R.id.layout_basic_information, "field 'mLayoutBasicInformation'", LinearLayout.class);
    target.mCheckboxInsuranceInformation = Utils.findRequiredViewAsType(source, R.id.checkbox_insurance_information, "field 'mCheckboxInsuranceInformation'", CheckBox.class);
    target.mIvInsuranceInformation = Utils.findRequiredViewAsType(source, R.id.iv_insurance_information, "field 'mIvInsuranceInformation'", ImageView.class);
    target.mLayoutInsuranceInformation = Utils.findRequiredViewAsType(source, R.id.layout_insurance_information, "field 'mLayoutInsuranceInformation'", LinearLayout.class);
    // Each section's checkbox, image, list and container are looked up as separate views, and each
    // id string must match the layout exactly.
    target.mCheckboxXianzhongMessage = Utils.findRequiredViewAsType(source, R.id.checkbox_xianzhongMessage, "field 'mCheckboxXianzhongMessage'", CheckBox.class);
    target.mIvXianzhongMessage = Utils.findRequiredViewAsType(source, R.id.iv_xianzhong_message, "field 'mIvXianzhongMessage'", ImageView.class);
    target.mLvXianzhongMessage = Utils.findRequiredViewAsType(source, R.id.lv_xianzhong_message, "field 'mLvXianzhongMessage'", NoScrollListView.class);
    target.mLayoutXianzhongMessage = Utils.findRequiredViewAsType(source, R.id.layout_xianzhong_message, "field 'mLayoutXianzhongMessage'", LinearLayout.class);
    target.mCheckboxBaoxiantiaokuan = Utils.findRequiredViewAsType(source, R.id.checkbox_baoxiantiaokuan, "field 'mCheckboxBaoxiantiaokuan'", CheckBox.class);
    target.mIvBaoxiantiaokuan = Utils.findRequiredViewAsType(source, R.id.iv_baoxiantiaokuan, "field 'mIvBaoxiantiaokuan'", ImageView.class);
    target.mLvBaoxiantiaokuan = Utils.findRequiredViewAsType(source, R.id.lv_baoxiantiaokuan, "field 'mLvBaoxiantiaokuan'", NoScrollListView.class);
    target.mLayoutBaoxiantiaokuan = Utils.findRequiredViewAsType(source, R.id.layout_baoxiantiaokuan, "field 'mLayoutBaoxiantiaokuan'", LinearLayout.class);
    target.mCheckboxToubaoxuzhi = Utils.findRequiredViewAsType(source, R.id.checkbox_toubaoxuzhi, "field 'mCheckboxToubaoxuzhi'", CheckBox.class);
    target.mIvToubaoxuzhi = Utils.findRequiredViewAsType(source, R.id.iv_toubaoxuzhi, "field 'mIvToubaoxuzhi'", ImageView.class);
    target.mLvToubaoxuzhi = Utils.findRequiredViewAsType(source, R.id.lv_toubaoxuzhi, "field 'mLvToubaoxuzhi'", NoScrollListView.class);
    target.mLayoutToubaoxuzhi = Utils.findRequiredViewAsType(source, R.id.layout_toubaoxuzhi, "field 'mLayoutToubaoxuzhi'", LinearLayout.class);
    // The field mPlicyStatus and the id policy_status are paired only here, so renaming either
    // side must be mirrored on this line.
    target.mPlicyStatus = Utils.findRequiredViewAsType(source, R.id.policy_status, "field 'mPlicyStatus'", PolicyItemView2.class);
    target.mLvBeitoubao = Utils.findRequiredViewAsType(source, R.id.lv_beitoubao, "field 'mLvBeitoubao'", NoScrollListView.class);
    target.mLvShouyiren = Utils.findRequiredViewAsType(source, R.id.lv_shouyiren, "field 'mLvShouyiren'", NoScrollListView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so these fields are released too.
   */
  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind: once target has been cleared below, another call fails at
    // once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the views be released even while the activity object lives
    // on. This list must stay in step with the constructor.
    target.mPolicyNum = null;
    target.mPolicyData = null;
    target.mPolicyPerson = null;
    target.mPolicyName = null;
    target.mPolicyId = null;
    target.mBeiPolicyPerson = null;
    target.mElectronicPolicy = null;
    target.mSurrenderApplication = null;
    target.mPolicyLoans = null;
    target.mCheckboxBasicInformation = null;
    target.mIvBasicInformation = null;
    target.mLayoutBasicInformation = null;
    target.mCheckboxInsuranceInformation = null;
    target.mIvInsuranceInformation = null;
    target.mLayoutInsuranceInformation = null;
    target.mCheckboxXianzhongMessage = null;
    target.mIvXianzhongMessage = null;
    target.mLvXianzhongMessage = null;
    target.mLayoutXianzhongMessage = null;
    target.mCheckboxBaoxiantiaokuan = null;
    target.mIvBaoxiantiaokuan = null;
    target.mLvBaoxiantiaokuan = null;
    target.mLayoutBaoxiantiaokuan = null;
    target.mCheckboxToubaoxuzhi = null;
    target.mIvToubaoxuzhi = null;
    target.mLvToubaoxuzhi = null;
    target.mLayoutToubaoxuzhi = null;
    target.mPlicyStatus = null;
    target.mLvBeitoubao = null;
    target.mLvShouyiren = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
