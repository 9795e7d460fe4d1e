/*
 * Binds FeedBackActivity's two required views. The constructor looks up the edit field and the
 * send button in source and writes them into the activity's fields. unbind sets both fields back
 * to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the id is absent or the view is not the stated type. The quoted field
    // name appears in that failure message.
    target.mEditFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'mEditFeedback'", EditText.class);
    target.mBtFeedbackSend = Utils.findRequiredViewAsType(source, R.id.bt_feedback_send, "field 'mBtFeedbackSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditFeedback = null;
    target.mBtFeedbackSend = null;

    // Clearing target is what makes any later unbind call hit the exception above.
    this.target = null;
  }
}
