/*
 * Butter Knife binding for SettingActivity. The constructor finds three row layouts and one button
 * under the given root and assigns them to the activity's fields. unbind nulls each of those
 * fields and then the target, so the activity keeps no view references afterwards.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the class given, with a
    // message naming the field.
    target.mLinearlayoutSettingResetPassword = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_ResetPassword, "field 'mLinearlayoutSettingResetPassword'", LinearLayout.class);
    target.mLinearlayoutSettingUpdate = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_update, "field 'mLinearlayoutSettingUpdate'", LinearLayout.class);
    target.mLinearlayoutSettingAboutapp = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_aboutapp, "field 'mLinearlayoutSettingAboutapp'", LinearLayout.class);
    target.mBtSettingQuiet = Utils.findRequiredViewAsType(source, R.id.bt_setting_quiet, "field 'mBtSettingQuiet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind can succeed, because it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearlayoutSettingResetPassword = null;
    target.mLinearlayoutSettingUpdate = null;
    target.mLinearlayoutSettingAboutapp = null;
    target.mBtSettingQuiet = null;

    // Cleared last, after every view field is nulled, so a later unbind call is rejected.
    this.target = null;
  }
}
