/*
 * Binds HomeActivity's eleven view fields by id from the given source view and clears them again
 * on unbind.
 */
package com.velvoro.jyb.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", LinearLayout.class);
    target.tab1_pic = Utils.findRequiredViewAsType(source, R.id.tab1_pic, "field 'tab1_pic'", ImageView.class);
    target.tab1_txt = Utils.findRequiredViewAsType(source, R.id.tab1_txt, "field 'tab1_txt'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", LinearLayout.class);
    target.tab2_pic = Utils.findRequiredViewAsType(source, R.id.tab2_pic, "field 'tab2_pic'", ImageView.class);
    target.tab2_txt = Utils.findRequiredViewAsType(source, R.id.tab2_txt, "field 'tab2_txt'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", LinearLayout.class);
    target.tab3_pic = Utils.findRequiredViewAsType(source, R.id.tab3_pic, "field 'tab3_pic'", ImageView.class);
    target.tab3_txt = Utils.findRequiredViewAsType(source, R.id.tab3_txt, "field 'tab3_txt'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mHomeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbind.
    target.tab1 = null;
    target.tab1_pic = null;
    target.tab1_txt = null;
    target.tab2 = null;
    target.tab2_pic = null;
    target.tab2_txt = null;
    target.tab3 = null;
    target.tab3_pic = null;
    target.tab3_txt = null;
    target.mViewpager = null;
    target.mHomeLayout = null;

    this.target = null;
  }
}
