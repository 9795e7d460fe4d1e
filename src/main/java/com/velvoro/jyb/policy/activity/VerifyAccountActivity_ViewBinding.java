/*
 * Connects VerifyAccountActivity's @BindView fields to views in a layout and disconnects them
 * again. The constructor looks up each id in the source view, checks its type and assigns it to
 * the matching field on the target. unbind sets all the fields to null and drops the target, so a
 * second unbind fails.
 */
package com.velvoro.jyb.policy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;
import com.velvoro.jyb.policy.view.PolicyItemView;

public class VerifyAccountActivity_ViewBinding<T extends VerifyAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VerifyAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type; the
    // quoted field name is used in that error message.
    target.mPaymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'mPaymentInfo'", PolicyItemView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", PolicyItemView.class);
    target.mDocumentType = Utils.findRequiredViewAsType(source, R.id.document_type, "field 'mDocumentType'", PolicyItemView.class);
    target.mPolicyId = Utils.findRequiredViewAsType(source, R.id.policy_id, "field 'mPolicyId'", PolicyItemView.class);
    target.mBankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'mBankAccount'", PolicyItemView.class);
    target.mBankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'mBankCode'", PolicyItemView.class);
    target.mChooseAgree = Utils.findRequiredViewAsType(source, R.id.choose_agree, "field 'mChooseAgree'", CheckBox.class);
    target.mCustomerNotice = Utils.findRequiredViewAsType(source, R.id.customer_notice, "field 'mCustomerNotice'", TextView.class);
    target.mVerifyInfo = Utils.findRequiredViewAsType(source, R.id.verify_info, "field 'mVerifyInfo'", Button.class);
    target.mBtnIdcardFace = Utils.findRequiredViewAsType(source, R.id.btn_idcard_face, "field 'mBtnIdcardFace'", ImageView.class);
    target.mBtnIdcardBack = Utils.findRequiredViewAsType(source, R.id.btn_idcard_back, "field 'mBtnIdcardBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding cannot be unbound twice; the null target marks it as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPaymentInfo = null;
    target.mUserName = null;
    target.mDocumentType = null;
    target.mPolicyId = null;
    target.mBankAccount = null;
    target.mBankCode = null;
    target.mChooseAgree = null;
    target.mCustomerNotice = null;
    target.mVerifyInfo = null;
    target.mBtnIdcardFace = null;
    target.mBtnIdcardBack = null;

    // Dropping the target reference releases the activity and arms the check above.
    this.target = null;
  }
}
