/*
 * Binds PersonalMessageActivity's six TextView fields to views under the given root and nulls them
 * again on unbind.
 */
package com.velvoro.jyb.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoro.jyb.R;

public class PersonalMessageActivity_ViewBinding<T extends PersonalMessageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PersonalMessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view is not a
        // TextView, so a layout mismatch surfaces as soon as the activity binds.
        target.mTvPersonalMessageName = Utils.findRequiredViewAsType(source, R.id.tv_personal_message_name, "field 'mTvPersonalMessageName'", TextView.class);
        target.tv_personal_message_type = Utils.findRequiredViewAsType(source, R.id.tv_personal_message_type, "field 'tv_personal_message_type'", TextView.class);
        target.mTvPersonalMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_personal_message_number, "field 'mTvPersonalMessageNumber'", TextView.class);
        target.mTvPersonalMessageSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_message_sex, "field 'mTvPersonalMessageSex'", TextView.class);
        target.mTvPersonalMessagePhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_message_phone, "field 'mTvPersonalMessagePhone'", TextView.class);
        target.mTvPersonalMessageEmail = Utils.findRequiredViewAsType(source, R.id.tv_personal_message_email, "field 'mTvPersonalMessageEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Target is cleared at the end of each unbind, so a repeated call lands here and throws
        // instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvPersonalMessageName = null;
        target.tv_personal_message_type = null;
        target.mTvPersonalMessageNumber = null;
        target.mTvPersonalMessageSex = null;
        target.mTvPersonalMessagePhone = null;
        target.mTvPersonalMessageEmail = null;

        this.target = null;
    }
}
