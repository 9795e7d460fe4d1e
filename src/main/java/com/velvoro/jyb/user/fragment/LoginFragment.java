/*
 * Phone and password login page. Input is checked locally before any request is made. On a valid
 * form it posts mobileLogin with the stored push id and blank WeChat ids. An approvedStatus of "0"
 * saves the session and opens home; any other value opens identity authentication with the typed
 * number. The back button returns to the choose page through LoginActivity.changePage(0).
 */
package com.velvoro.jyb.user.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseExtraFragment;
import com.velvoro.jyb.common.eventbus.ErrorEvent;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.UiHelpers;
import com.velvoro.jyb.common.utils.ValidateUtils;
import com.velvoro.jyb.home.utils.HomeUiGoto;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.LoginDto;
import com.velvoro.jyb.user.entity.LoginResult;
import com.velvoro.jyb.user.utils.UserUiGoto;

/**
 * 登录Fragment
 */

public class LoginFragment extends BaseExtraFragment implements View.OnClickListener {

    @BindView(R.id.base_titlebar_back)
    TextView mBaseTitlebarBack;
    /**
     * 立即登录
     */
    @BindView(R.id.user_login_btn)
    Button mUserLoginBtn;
    /**
     * 用户登录账户
     */
    @BindView(R.id.user_login_uname)
    EditText mUserLoginUname;
    /**
     * 用户登录密码
     */
    @BindView(R.id.user_login_pwd)
    EditText mUserLoginPwd;
    /**
     * 重置密码
     */
    @BindView(R.id.user_login_re_pwd)
    TextView mUserLoginRePwd;
    private LoginDto loginDto;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.user_fragment_login;
    }

    @Override
    public void initView(View view) {
        mUserLoginBtn.setOnClickListener(this);
        mUserLoginRePwd.setOnClickListener(this);
        mBaseTitlebarBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        UiHelpers.setTextViewIcon(getActivity()
                , mBaseTitlebarBack
                , R.drawable.ic_back_yellow
                , R.dimen.common_titlebar_icon_width
                , R.dimen.common_titlebar_icon_height, 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_titlebar_back:
                // The cast assumes the host is a LoginActivity. Page 0 is ChooseLoginFragment,
                // which switches here with changePage(1).
                LoginActivity activity = (LoginActivity) getActivity();
                activity.changePage(0);
                break;
            case R.id.user_login_re_pwd:
                // The 0 is passed through unchanged to gotoRetrievePassward.
                UserUiGoto.gotoRetrievePassward(getContext(), 0);
                break;
            case R.id.user_login_btn:
                //验证信息
                toLogin();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure. They are: empty number, number format,
     * empty password, then length. Neither field is trimmed, so spaces count toward the length.
     */
    private void toLogin() {
        String name = mUserLoginUname.getText().toString();
        String strPwd = mUserLoginPwd.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showMsg("请填写手机号码");
            return;
        }

        if (!ValidateUtils.isPhoneMobile(name)) {
            showMsg("请填写正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(strPwd)) {
            showMsg("请填写密码");
            return;
        }

        // Password length must be 6 to 20 characters, inclusive. For example, 5 is rejected, 6 and
        // 20 pass, and 21 is rejected.
        if (strPwd.length() < 6) {
            showMsg("密码不能少于6位");
            return;
        }

        if (strPwd.length() > 20) {
            showMsg("密码不能超过20位");
            return;
        }

        loginDto = new LoginDto();
        loginDto.setLoginPwd(strPwd);
        loginDto.setMobile(name);
        // The WeChat ids are blank here, the reverse of ChooseLoginFragment, which blanks mobile
        // and password.
        loginDto.setOpenId("");
        loginDto.setUnionId("");
        // Sends the push id kept in PrefUtils so the server can tie this login to the device.
        loginDto.setPushId(PrefUtils.getInstance(getActivity()).getPushId());
        showDialogLoading();
        UserApiClient.mobileLogin(getActivity(), loginDto, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                LoginFragment.this.hideDialogLoading();
                // 已认证
                if ("0".equals(result.getResult().getApprovedStatus())) {
                    //保存登录信息
                    PrefUtils.getInstance(getActivity()).setLoginInfo(result.getResult());
                    //是否登录
                    PrefUtils.getInstance(getActivity()).setIsLogin(true);
                    // finish only schedules the close, so getActivity still returns the activity
                    // for gotoHome.
                    getActivity().finish();
                    HomeUiGoto.gotoHome(getActivity());
                } else {
                    // The typed number is passed on, so the authentication page can receive the
                    // phone the user just entered.
                    UserUiGoto.gotoIdentityAuthentication(getActivity(), name);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // The dialog is hidden before the default error handling runs, so it does not stay
                // on screen.
                LoginFragment.this.hideDialogLoading();
                super.onError(errorCode, msg);
            }
        });
    }

    @Override
    public void onMessageEvent(ErrorEvent event) {

    }
}
