/*
 * Butter Knife binding for VisitSuccessActivity. The constructor finds a single TextView under the
 * given root and stores it on the activity, and unbind clears both that field and the target.
 */
package com.velvoro.jyb.policy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class VisitSuccessActivity_ViewBinding<T extends VisitSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VisitSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSurrenderValue = Utils.findRequiredViewAsType(source, R.id.surrender_value, "field 'mSurrenderValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first unbind nulls target, calling unbind again throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSurrenderValue = null;

    this.target = null;
  }
}
