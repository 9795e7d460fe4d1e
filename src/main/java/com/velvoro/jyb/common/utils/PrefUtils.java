package com.velvoro.jyb.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvoro.jyb.user.entity.LoginEntity;

/**
 * Values kept across runs, in the app's SharedPreferences. The login entity is stored as JSON.
 */
public class PrefUtils {

    private static final String PREF_NAME = "jyb_pref";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_IS_FIRST = "is_first";
    private static final String KEY_PATTEM = "pattem";
    private static final String KEY_PUSH_ID = "push_id";

    private final SharedPreferences mPref;
    private final Gson mGson = new Gson();

    private PrefUtils(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Android keeps one SharedPreferences per name, so every instance reads and writes the same values. */
    public static PrefUtils getInstance(Context context) {
        return new PrefUtils(context);
    }

    /**
     * The stored login entity, or an empty one when none is stored; never null.
     */
    public LoginEntity getLoginInfo() {
        String json = mPref.getString(KEY_LOGIN_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return new LoginEntity();
        }
        return mGson.fromJson(json, LoginEntity.class);
    }

    public void setLoginInfo(LoginEntity loginEntity) {
        mPref.edit().putString(KEY_LOGIN_INFO, mGson.toJson(loginEntity)).apply();
    }

    public boolean isLogin() {
        return mPref.getBoolean(KEY_IS_LOGIN, false);
    }

    public void setIsLogin(boolean isLogin) {
        mPref.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    public boolean isFirst() {
        return mPref.getBoolean(KEY_IS_FIRST, true);
    }

    public void setIsFirst(boolean isFirst) {
        mPref.edit().putBoolean(KEY_IS_FIRST, isFirst).apply();
    }

    /**
     * The chosen home pattern (0, 1 or 2); 4 means none has been chosen yet.
     */
    public int getPattem() {
        return mPref.getInt(KEY_PATTEM, 4);
    }

    public void setPattem(int pattem) {
        mPref.edit().putInt(KEY_PATTEM, pattem).apply();
    }

    public String getPushId() {
        return mPref.getString(KEY_PUSH_ID, "");
    }

    public void setPushId(String pushId) {
        mPref.edit().putString(KEY_PUSH_ID, pushId).apply();
    }
}
