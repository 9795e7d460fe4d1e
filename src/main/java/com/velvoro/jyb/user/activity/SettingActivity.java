/*
 * Shows the settings screen and sends its three rows and logout button through one onClick
 * dispatch keyed on view id. The reset-password row opens the retrieve-password screen in mode 1,
 * which pre-fills and locks the stored mobile. Logout starts a quit-login request and opens the
 * login screen without waiting for the reply. It then marks the user as logged out in preferences
 * and asks AppManager to finish every tracked activity.
 */
package com.velvoro.jyb.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.QuitLoginDto;
import com.velvoro.jyb.user.utils.UserUiGoto;

/**
 * 设置
 */
public class SettingActivity extends BaseTitleActivity {


    @BindView(R.id.linearlayout_setting_ResetPassword)
    LinearLayout mLinearlayoutSettingResetPassword;
    @BindView(R.id.linearlayout_setting_update)
    LinearLayout mLinearlayoutSettingUpdate;
    @BindView(R.id.linearlayout_setting_aboutapp)
    LinearLayout mLinearlayoutSettingAboutapp;
    @BindView(R.id.bt_setting_quiet)
    Button mBtSettingQuiet;

    @Override
    protected int getContentResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mBtSettingQuiet.setOnClickListener(this);
        mLinearlayoutSettingResetPassword.setOnClickListener(this);
        mLinearlayoutSettingAboutapp.setOnClickListener(this);
        mLinearlayoutSettingUpdate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("设置");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linearlayout_setting_update:
                UserUiGoto.gotoPersonMessage(SettingActivity.this);

                break;
            case R.id.linearlayout_setting_ResetPassword:
                // 1: password reset mode
                UserUiGoto.gotoRetrievePassward(SettingActivity.this, 1);

                break;
            case R.id.linearlayout_setting_aboutapp:
                UserUiGoto.gotoNickName(SettingActivity.this);

                break;
            case R.id.bt_setting_quiet:
                // quitLogin() only starts the request. The login screen opens and the flag is
                // cleared whatever the server answers.
                quitLogin();
                UserUiGoto.gotoLogin(this);
                PrefUtils.getInstance(SettingActivity.this).setIsLogin(false);
                AppManager.getInstance().finishAllActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    private void quitLogin() {
        QuitLoginDto dto = new QuitLoginDto();
        // The stored login info's reg code is sent as the user id. It is read here, before the
        // logged-in flag is cleared in onClick.
        dto.setUserId(PrefUtils.getInstance(this).getLoginInfo().getRegCode());
        UserApiClient.quitLogin(SettingActivity.this, dto, new CallBack<Result>() {

            // The reply is ignored. Errors go to the callback's default onError, and by then the
            // screen has already been left.
            @Override
            public void onSuccess(Result result) {

            }
        });
    }
}
