/*
 * Binds IdentityAuthenticationActivity's name field, ID number field and next button from source
 * into the activity's fields. unbind sets all three to null and forgets the target, and calling it
 * again throws IllegalStateException.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class IdentityAuthenticationActivity_ViewBinding<T extends IdentityAuthenticationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or has the wrong view type, naming the
    // field in the message.
    target.mEditIdentityName = Utils.findRequiredViewAsType(source, R.id.edit_identity_name, "field 'mEditIdentityName'", EditText.class);
    target.mEditIdentityNumber = Utils.findRequiredViewAsType(source, R.id.edit_identity_number, "field 'mEditIdentityNumber'", EditText.class);
    target.mBtIdentityNext = Utils.findRequiredViewAsType(source, R.id.bt_identity_next, "field 'mBtIdentityNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target can only mean unbind already ran, because the constructor always sets it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditIdentityName = null;
    target.mEditIdentityNumber = null;
    target.mBtIdentityNext = null;

    // Dropping the reference lets the activity be collected and marks the binding as cleared.
    this.target = null;
  }
}
