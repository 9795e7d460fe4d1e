/*
 * Binds eight views of the reset-password layout into fields of a ResetPasswordActivity, and
 * releases them again. The constructor looks up each view by resource id inside the given source
 * view and casts it to the widget type the field expects. unbind() sets every one of those fields
 * to null and then drops the target reference. A second unbind() therefore throws, so each binding
 * can be unbound only once. The constructor is annotated to run on the UI thread.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind(), and that null is the
   * only marker that the bindings are cleared.
   */
  protected T target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type fails at once, and the
    // quoted string names the field in that error.
    target.mUserResertNumicon = Utils.findRequiredViewAsType(source, R.id.user_resert_numicon, "field 'mUserResertNumicon'", TextView.class);
    target.mUserResertUname = Utils.findRequiredViewAsType(source, R.id.user_resert_uname, "field 'mUserResertUname'", EditText.class);
    target.mResertUnameLayout = Utils.findRequiredViewAsType(source, R.id.resert_uname_layout, "field 'mResertUnameLayout'", RelativeLayout.class);
    target.mUserResertPassicon = Utils.findRequiredViewAsType(source, R.id.user_resert_passicon, "field 'mUserResertPassicon'", TextView.class);
    target.mUserResertPwd = Utils.findRequiredViewAsType(source, R.id.user_resert_pwd, "field 'mUserResertPwd'", EditText.class);
    target.mBtResetSend = Utils.findRequiredViewAsType(source, R.id.bt_reset_send, "field 'mBtResetSend'", Button.class);
    target.mLinearlayoutResetShow = Utils.findRequiredViewAsType(source, R.id.linearlayout_reset_show, "field 'mLinearlayoutResetShow'", LinearLayout.class);
    target.mLinearlayoutConfirmResetShow = Utils.findRequiredViewAsType(source, R.id.linearlayout_confirm_reset_show, "field 'mLinearlayoutConfirmResetShow'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind() a second time fails here instead of quietly nulling fields on an activity
    // that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserResertNumicon = null;
    target.mUserResertUname = null;
    target.mResertUnameLayout = null;
    target.mUserResertPassicon = null;
    target.mUserResertPwd = null;
    target.mBtResetSend = null;
    target.mLinearlayoutResetShow = null;
    target.mLinearlayoutConfirmResetShow = null;

    // Clearing the reference last means every field is nulled before the guard above can trip on a
    // later call.
    this.target = null;
  }
}
