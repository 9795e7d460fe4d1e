/*
 * Links ChooseLoginFragment's two button fields to views in the inflated layout by id, for
 * ButterKnife. The constructor fails through findRequiredViewAsType if either view is missing or
 * is not a Button. unbind nulls both fields and clears target.
 */
package com.velvoro.jyb.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class ChooseLoginFragment_ViewBinding<T extends ChooseLoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseLoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mUserWenxinLoginBtn = Utils.findRequiredViewAsType(source, R.id.user_wenxin_login_btn, "field 'mUserWenxinLoginBtn'", Button.class);
    target.mUserMobileLoginBtn = Utils.findRequiredViewAsType(source, R.id.user_mobile_login_btn, "field 'mUserMobileLoginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserWenxinLoginBtn = null;
    target.mUserMobileLoginBtn = null;

    this.target = null;
  }
}
