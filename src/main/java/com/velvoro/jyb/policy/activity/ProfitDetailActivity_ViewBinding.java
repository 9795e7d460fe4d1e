/*
 * Butter Knife binding for ProfitDetailActivity. The constructor looks up four views under the
 * given root and stores them on the activity's fields, and unbind sets every one of them back to
 * null, together with the target.
 */
package com.velvoro.jyb.policy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvoro.jyb.R;

public class ProfitDetailActivity_ViewBinding<T extends ProfitDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfitDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a layout change fails right away at binding time.
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    target.mPolicyNum = Utils.findRequiredViewAsType(source, R.id.policy_num, "field 'mPolicyNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mPolicyDetailRoot = Utils.findRequiredViewAsType(source, R.id.policy_detail_root, "field 'mPolicyDetailRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDetail = null;
    target.mPolicyNum = null;
    target.mRecyclerView = null;
    target.mPolicyDetailRoot = null;

    this.target = null;
  }
}
