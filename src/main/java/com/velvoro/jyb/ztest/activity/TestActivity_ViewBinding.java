/*
 * Sets TestActivity's four button fields to views found by id in the given root, and clears them
 * again on unbind. ButterKnife.bind uses this class for TestActivity.
 */
package com.velvoro.jyb.ztest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Button, and the
    // quoted field description appears in the message.
    target.mTestListBtn = Utils.findRequiredViewAsType(source, R.id.test_list_btn, "field 'mTestListBtn'", Button.class);
    target.mTestGridBtn = Utils.findRequiredViewAsType(source, R.id.test_grid_btn, "field 'mTestGridBtn'", Button.class);
    target.mTestGlideBtn = Utils.findRequiredViewAsType(source, R.id.test_glide_btn, "field 'mTestGlideBtn'", Button.class);
    target.mTestWebBtn = Utils.findRequiredViewAsType(source, R.id.test_web_btn, "field 'mTestWebBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTestListBtn = null;
    target.mTestGridBtn = null;
    target.mTestGlideBtn = null;
    target.mTestWebBtn = null;

    this.target = null;
  }
}
