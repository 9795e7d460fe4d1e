/*
 * Binds seven views of the retrieve-password layout into fields of a RetrievePasswordActivity and
 * releases them again. The constructor fills each field with a required, type-checked lookup by
 * resource id inside the source view. unbind() nulls the same seven fields and then clears the
 * target, so a second unbind() throws. The constructor must run on the UI thread.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class RetrievePasswordActivity_ViewBinding<T extends RetrievePasswordActivity> implements Unbinder {
  /**
   * The activity being bound. A null value here means unbind() has already run.
   */
  protected T target;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is absent from source or the view has another
    // type. The quoted text names the field in that failure.
    target.mUserRetrieveNumicon = Utils.findRequiredViewAsType(source, R.id.user_retrieve_numicon, "field 'mUserRetrieveNumicon'", TextView.class);
    target.mUserRetrieveUname = Utils.findRequiredViewAsType(source, R.id.user_retrieve_uname, "field 'mUserRetrieveUname'", EditText.class);
    target.mRetrieveUnameLayout = Utils.findRequiredViewAsType(source, R.id.retrieve_uname_layout, "field 'mRetrieveUnameLayout'", RelativeLayout.class);
    target.mUserRetrievePassicon = Utils.findRequiredViewAsType(source, R.id.user_retrieve_passicon, "field 'mUserRetrievePassicon'", TextView.class);
    target.mUserRetrievePwd = Utils.findRequiredViewAsType(source, R.id.user_retrieve_pwd, "field 'mUserRetrievePwd'", EditText.class);
    target.mBtRetrieveSend = Utils.findRequiredViewAsType(source, R.id.bt_retrieve_send, "field 'mBtRetrieveSend'", Button.class);
    target.mTvRetrivepasswordSend = Utils.findRequiredViewAsType(source, R.id.tv_retrivepassword_send, "field 'mTvRetrivepasswordSend'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind() twice raises this exception instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserRetrieveNumicon = null;
    target.mUserRetrieveUname = null;
    target.mRetrieveUnameLayout = null;
    target.mUserRetrievePassicon = null;
    target.mUserRetrievePwd = null;
    target.mBtRetrieveSend = null;
    target.mTvRetrivepasswordSend = null;

    // Cleared only after all fields are nulled, so the guard above reflects a complete cleanup.
    this.target = null;
  }
}
