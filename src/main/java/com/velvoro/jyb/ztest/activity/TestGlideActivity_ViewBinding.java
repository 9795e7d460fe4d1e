/*
 * Connects TestGlideActivity's image view and eleven buttons to views looked up by id in the
 * supplied root, and releases them in unbind. T is bounded by TestGlideActivity, so the same
 * binding also serves its subclasses.
 */
package com.velvoro.jyb.ztest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class TestGlideActivity_ViewBinding<T extends TestGlideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestGlideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong class, and the
    // error message names the quoted field.
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.target_view, "field 'mTargetView'", ImageView.class);
    target.mBtnDelBimap = Utils.findRequiredViewAsType(source, R.id.btn_del_bimap, "field 'mBtnDelBimap'", Button.class);
    target.mBtnLoadBimap = Utils.findRequiredViewAsType(source, R.id.btn_load_bimap, "field 'mBtnLoadBimap'", Button.class);
    target.mBtnLoadGif = Utils.findRequiredViewAsType(source, R.id.btn_load_gif, "field 'mBtnLoadGif'", Button.class);
    target.mBtnLoadFile = Utils.findRequiredViewAsType(source, R.id.btn_load_file, "field 'mBtnLoadFile'", Button.class);
    target.mBtnLoadResource = Utils.findRequiredViewAsType(source, R.id.btn_load_resource, "field 'mBtnLoadResource'", Button.class);
    target.mBtnLoadAnimid = Utils.findRequiredViewAsType(source, R.id.btn_load_animid, "field 'mBtnLoadAnimid'", Button.class);
    target.mBtnLoadAnim = Utils.findRequiredViewAsType(source, R.id.btn_load_anim, "field 'mBtnLoadAnim'", Button.class);
    target.mBtnLoadThumbnailUrl = Utils.findRequiredViewAsType(source, R.id.btn_load_thumbnailUrl, "field 'mBtnLoadThumbnailUrl'", Button.class);
    target.mBtnLoadThumbnailSize = Utils.findRequiredViewAsType(source, R.id.btn_load_thumbnailSize, "field 'mBtnLoadThumbnailSize'", Button.class);
    target.mBtnLoadCircle = Utils.findRequiredViewAsType(source, R.id.btn_load_circle, "field 'mBtnLoadCircle'", Button.class);
    target.mBtnLoadCorners = Utils.findRequiredViewAsType(source, R.id.btn_load_corners, "field 'mBtnLoadCorners'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTargetView = null;
    target.mBtnDelBimap = null;
    target.mBtnLoadBimap = null;
    target.mBtnLoadGif = null;
    target.mBtnLoadFile = null;
    target.mBtnLoadResource = null;
    target.mBtnLoadAnimid = null;
    target.mBtnLoadAnim = null;
    target.mBtnLoadThumbnailUrl = null;
    target.mBtnLoadThumbnailSize = null;
    target.mBtnLoadCircle = null;
    target.mBtnLoadCorners = null;

    // Dropping the target reference lets the activity be collected, and it makes any later unbind
    // fail the null check above.
    this.target = null;
  }
}
