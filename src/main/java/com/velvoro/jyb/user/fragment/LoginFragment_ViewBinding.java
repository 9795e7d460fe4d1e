/*
 * Finds the login screen's five views in a root view and stores them in the matching fields of a
 * LoginFragment. unbind later sets those fields back to null. The constructor needs the inflated
 * layout, and unbind may run only once per instance.
 */
package com.velvoro.jyb.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the stated type, and
    // the quoted field name goes into that error message.
    target.mUserLoginRePwd = Utils.findRequiredViewAsType(source, R.id.user_login_re_pwd, "field 'mUserLoginRePwd'", TextView.class);
    target.mUserLoginPwd = Utils.findRequiredViewAsType(source, R.id.user_login_pwd, "field 'mUserLoginPwd'", EditText.class);
    target.mUserLoginUname = Utils.findRequiredViewAsType(source, R.id.user_login_uname, "field 'mUserLoginUname'", EditText.class);
    target.mUserLoginBtn = Utils.findRequiredViewAsType(source, R.id.user_login_btn, "field 'mUserLoginBtn'", Button.class);
    target.mBaseTitlebarBack = Utils.findRequiredViewAsType(source, R.id.base_titlebar_back, "field 'mBaseTitlebarBack'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserLoginRePwd = null;
    target.mUserLoginPwd = null;
    target.mUserLoginUname = null;
    target.mUserLoginBtn = null;
    target.mBaseTitlebarBack = null;

    this.target = null;
  }
}
