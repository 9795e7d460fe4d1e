/*
 * Binds MobileVerificationActivity's four annotated view fields to views under the given root and
 * clears them again on unbind.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class MobileVerificationActivity_ViewBinding<T extends MobileVerificationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MobileVerificationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type, so a layout mismatch fails at bind time rather than later.
        target.mTvMobileVerification = Utils.findRequiredViewAsType(source, R.id.tv_MobileVerification, "field 'mTvMobileVerification'", TextView.class);
        target.mEditMobileVerification = Utils.findRequiredViewAsType(source, R.id.edit_MobileVerification, "field 'mEditMobileVerification'", EditText.class);
        target.mBtMobileVerificationSend = Utils.findRequiredViewAsType(source, R.id.bt_MobileVerification_send, "field 'mBtMobileVerificationSend'", TextView.class);
        target.mBtMobileVerificationNext = Utils.findRequiredViewAsType(source, R.id.bt_MobileVerification_next, "field 'mBtMobileVerificationNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end of the first unbind, a second call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMobileVerification = null;
        target.mEditMobileVerification = null;
        target.mBtMobileVerificationSend = null;
        target.mBtMobileVerificationNext = null;

        this.target = null;
    }
}
