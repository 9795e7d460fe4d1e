/*
 * Lets a logged-in user set a new password for their stored mobile number. Two toggle rows switch
 * the password and confirmation fields between hidden and visible text, each driven by its own
 * click counter. The reset button runs its checks in a fixed order and sends the request only when
 * all pass. On success it logs the user out and opens the login screen.
 */
package com.velvoro.jyb.user.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.ResetPassword;
import com.velvoro.jyb.user.utils.UserUiGoto;

public class ResetPasswordActivity extends BaseTitleActivity {
    @BindView(R.id.user_resert_uname)
    EditText mUserResertUname;
    @BindView(R.id.linearlayout_reset_show)
    LinearLayout mLinearlayoutResetShow;
    @BindView(R.id.user_resert_passicon)
    TextView mUserResertPassicon;
    @BindView(R.id.user_resert_pwd)
    EditText mUserResertPwd;
    @BindView(R.id.linearlayout_confirm_reset_show)
    LinearLayout mLinearlayoutConfirmResetShow;
    @BindView(R.id.user_resert_numicon)
    TextView mUserResertNumicon;
    @BindView(R.id.bt_reset_send)
    Button mBtResetSend;
    @BindView(R.id.resert_uname_layout)
    RelativeLayout mResertUnameLayout;
    /**
     * Click counters for the two show/hide toggles; only their parity matters, with odd meaning
     * hidden and even meaning visible.
     */
    private int number = 0;
    private int number_confirm = 0;

    @Override
    protected int getContentResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        mLinearlayoutResetShow.setOnClickListener(this);
        mLinearlayoutConfirmResetShow.setOnClickListener(this);
        mBtResetSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("重置密码");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linearlayout_reset_show:
                number++;
                // The first click makes number 1, which is odd, so the field becomes a hidden
                // password; the second click makes it visible again.
                if (number % 2 == 0) {
                    mUserResertUname.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mUserResertUname.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                String resertUname = mUserResertUname.getText().toString();
                // The cursor is placed after the last character so that typing continues at the
                // end after the input type changes.
                mUserResertUname.setSelection(resertUname.length());
                break;
            case R.id.linearlayout_confirm_reset_show:
                number_confirm++;
                if (number_confirm % 2 == 0) {
                    mUserResertPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mUserResertPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                String resertPwd = mUserResertPwd.getText().toString();
                mUserResertPwd.setSelection(resertPwd.length());
                break;
            case R.id.bt_reset_send:
                // strPwd is the new password typed into user_resert_uname, and confirmPwd is the
                // confirmation from user_resert_pwd.
                String strPwd = mUserResertUname.getText().toString();
                String confirmPwd = mUserResertPwd.getText().toString();
                // The first failing check decides the message. Empty, under 6 or over 20
                // characters all show the same 6 to 18 hint, so "abc12" fails on length. Next the
                // first character is tested, and then the confirmation must be non-empty and
                // equal.
                if (TextUtils.isEmpty(strPwd)) {
                    showMsg("请输入6-18位字母数字密码");
                } else if (strPwd.length() < 6) {
                    showMsg("请输入6-18位字母数字密码");
                } else if (strPwd.length() > 20) {
                    showMsg("请输入6-18位字母数字密码");
                } else if (!FormValidation.checkFirst(strPwd)){
                    showMsg("密码必须以字母开头");
                }else if (TextUtils.isEmpty(confirmPwd)) {
                    showMsg("请输入确认密码");
                } else if (!strPwd.equals(confirmPwd)) {
                    showMsg("两次输入密码不一致");
                } else {
                    ResetPassword resetPassword = new ResetPassword();
                    resetPassword.setMethod("1");
                    resetPassword.setReLoginPwd(strPwd);
                    // The reset targets the mobile number of the stored login, not anything typed
                    // on this screen, and the method is always "1".
                    resetPassword.setMobile(PrefUtils.getInstance(ResetPasswordActivity.this).getLoginInfo().getMobile());

                    UserApiClient.resetpassword(ResetPasswordActivity.this, resetPassword, new CallBack<Result>(){
                        @Override
                        public void onSuccess(Result result) {
                            // On success the login screen is opened, the user is marked logged out
                            // and AppManager.finishAllActivity is called. There is no onError
                            // override, so errors go to CallBack's default handler.
                            showMsg("密码重置成功");
                            UserUiGoto.gotoLogin(ResetPasswordActivity.this);
                            PrefUtils.getInstance(ResetPasswordActivity.this).setIsLogin(false);
                            AppManager.getInstance().finishAllActivity();

                        }
                    });

                }
                break;
            default:
                break;
        }
    }
}
