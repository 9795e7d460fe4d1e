/*
 * Binds HomeFragment's mode text and title bar layout to the views found under source by their
 * ids. Each lookup throws if the id is missing or the view is of another type. unbind() nulls both
 * fields and the target, and a second call throws.
 */
package com.velvoro.jyb.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCommonHomeMode = Utils.findRequiredViewAsType(source, R.id.common_home_mode, "field 'mCommonHomeMode'", TextView.class);
    target.mLayoutHomeTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_home_titlebar, "field 'mLayoutHomeTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target was cleared by the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommonHomeMode = null;
    target.mLayoutHomeTitlebar = null;

    this.target = null;
  }
}
