/*
 * Binds StartActivity's mStartEnd field to the ImageView found under source by its id, and clears
 * it again. The constructor throws if the view is missing or of another type. unbind() nulls the
 * field and may run only once.
 */
package com.velvoro.jyb.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StartActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mStartEnd = Utils.findRequiredViewAsType(source, R.id.start_end, "field 'mStartEnd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStartEnd = null;

    this.target = null;
  }
}
