/*
 * Binds FindFragment's banner and update-setting layout to the views found under source by their
 * ids. Each lookup throws if the id is missing or the view is of another type. unbind() nulls both
 * fields and the target, and a second call throws.
 */
package com.velvoro.jyb.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;
import com.velvoro.jyb.home.widget.banner.Banner;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindFragment_ViewBinding(T target, View source) {
    this.target = target;

    // mBanner must be the Banner class, not a plain view, or this lookup fails.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.linearlayout_setting_update = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_update, "field 'linearlayout_setting_update'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.linearlayout_setting_update = null;

    this.target = null;
  }
}
