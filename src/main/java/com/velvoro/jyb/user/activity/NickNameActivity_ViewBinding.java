/*
 * Butter Knife binding for NickNameActivity. The constructor looks up the cancel icon, the
 * nickname input and the submit text under the given root, and unbind clears all three views and
 * the target.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class NickNameActivity_ViewBinding<T extends NickNameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NickNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    // The field names stand as declared in the activity; renaming one there requires the same
    // change here.
    target.new_nick = Utils.findRequiredViewAsType(source, R.id.new_nick, "field 'new_nick'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null and any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.new_nick = null;
    target.submit = null;

    this.target = null;
  }
}
