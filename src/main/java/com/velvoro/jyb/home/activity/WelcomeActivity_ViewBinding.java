/*
 * Binds WelcomeActivity's ad image, time text and skip text to the views found under source by
 * their ids. Each lookup throws if the id is missing or the view is of another type. unbind()
 * nulls all three fields and the target, and a second call throws.
 */
package com.velvoro.jyb.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The three fields are filled in this order, so a failing lookup leaves the fields before it
    // already set.
    target.mAdImg = Utils.findRequiredViewAsType(source, R.id.adImg, "field 'mAdImg'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mSkip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'mSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdImg = null;
    target.mTime = null;
    target.mSkip = null;

    this.target = null;
  }
}
