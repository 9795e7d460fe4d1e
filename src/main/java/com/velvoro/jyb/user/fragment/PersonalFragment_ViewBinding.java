/*
 * Binds the thirteen views of the personal page by id to the fields PersonalFragment marks with
 * BindView, then releases them again. The constructor has to fill these fields before
 * PersonalFragment's initView and getData touch them. unbind sets each of them back to null and
 * then drops the fragment reference, and it may run only once per binding.
 */
package com.velvoro.jyb.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.widget.CircleImageView;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // error names the field. header_img is typed as the app's CircleImageView.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.header_img = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'header_img'", CircleImageView.class);
    target.header_camera = Utils.findRequiredViewAsType(source, R.id.header_camera, "field 'header_camera'", ImageView.class);
    target.personal_set = Utils.findRequiredViewAsType(source, R.id.personal_set, "field 'personal_set'", TextView.class);
    target.mLinearlayoutPersonalVisit = Utils.findRequiredViewAsType(source, R.id.linearlayout_personal_Visit, "field 'mLinearlayoutPersonalVisit'", LinearLayout.class);
    target.mLinearlayoutPersonalGiftinsurance = Utils.findRequiredViewAsType(source, R.id.linearlayout_personal_giftinsurance, "field 'mLinearlayoutPersonalGiftinsurance'", LinearLayout.class);
    target.mLinearlayoutPersonalSettlementRate = Utils.findRequiredViewAsType(source, R.id.linearlayout_personal_Settlement_rate, "field 'mLinearlayoutPersonalSettlementRate'", LinearLayout.class);
    target.mLinearlayoutPersonalServiceNetwork = Utils.findRequiredViewAsType(source, R.id.linearlayout_personal_Service_Network, "field 'mLinearlayoutPersonalServiceNetwork'", LinearLayout.class);
    target.mLinearlayoutPersonalAboutUs = Utils.findRequiredViewAsType(source, R.id.linearlayout_personal_About_us, "field 'mLinearlayoutPersonalAboutUs'", LinearLayout.class);
    target.mLinearlayoutPersonalFeedback = Utils.findRequiredViewAsType(source, R.id.linearlayout_personal_Feedback, "field 'mLinearlayoutPersonalFeedback'", LinearLayout.class);
    target.linearlayout_setting_update = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_update, "field 'linearlayout_setting_update'", LinearLayout.class);
    target.mTvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTvSettingVersion'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice on one binding throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.username = null;
    target.tel = null;
    target.header_img = null;
    target.header_camera = null;
    target.personal_set = null;
    target.mLinearlayoutPersonalVisit = null;
    target.mLinearlayoutPersonalGiftinsurance = null;
    target.mLinearlayoutPersonalSettlementRate = null;
    target.mLinearlayoutPersonalServiceNetwork = null;
    target.mLinearlayoutPersonalAboutUs = null;
    target.mLinearlayoutPersonalFeedback = null;
    target.linearlayout_setting_update = null;
    target.mTvSettingVersion = null;

    // Clearing target last leaves this binding with no reference to the fragment after unbind.
    this.target = null;
  }
}
