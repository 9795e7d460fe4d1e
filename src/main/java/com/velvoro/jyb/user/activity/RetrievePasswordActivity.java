/*
 * Runs a verify-by-SMS screen that checks a mobile number before opening the password reset
 * screen. initView sends clicks on the send-code text and on the confirm button to onClick.
 * initData reads a TYPE extra; when it is 1, it fills the mobile field from stored login info and
 * locks it. The send-code path validates the number, disables its text view and requests a code.
 * The confirm path validates the number and a non-empty code and calls the SMS check. On success
 * it stores the mobile in the saved login info, opens the reset screen and finishes.
 */
package com.velvoro.jyb.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.CountDownTimerUtils;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.MobileVerification;
import com.velvoro.jyb.user.dto.SmsCheck;
import com.velvoro.jyb.user.entity.LoginEntity;
import com.velvoro.jyb.user.utils.UserUiGoto;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BaseTitleActivity {
    @BindView(R.id.user_retrieve_numicon)
    TextView mUserRetrieveNumicon;
    @BindView(R.id.user_retrieve_uname)
    EditText mUserRetrieveUname;
    @BindView(R.id.retrieve_uname_layout)
    RelativeLayout mRetrieveUnameLayout;
    @BindView(R.id.user_retrieve_passicon)
    TextView mUserRetrievePassicon;
    @BindView(R.id.user_retrieve_pwd)
    EditText mUserRetrievePwd;
    @BindView(R.id.bt_retrieve_send)
    Button mBtRetrieveSend;
    @BindView(R.id.tv_retrivepassword_send)
    TextView mTvRetrivepasswordSend;

    /**
     * Set from the TYPE extra. It is 0 when the extra is absent, and only the value 1 changes
     * behaviour.
     */
    private int mType;

    @Override
    protected int getContentResId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initView() {
        mTvRetrivepasswordSend.setOnClickListener(this);
        mBtRetrieveSend.setOnClickListener(this);

    }

    @Override
    public void initData() {
        mType = getIntent().getIntExtra("TYPE", 0);
        // The generic title is set first and is overwritten only in mode 1. TYPE 0, or any value
        // other than 1, keeps this title and leaves the mobile field editable.
        setTitleText("找回密码");
        switch (mType) {
            // 1: reset the logged-in user's password
            case 1:
                setTitleText("密码重置");
                // In mode 1 the number comes from the stored login info and the field is disabled.
                // Both click paths then read this stored number rather than typed input.
                mUserRetrieveUname.setText(PrefUtils.getInstance(this).getLoginInfo().getMobile());
                mUserRetrieveUname.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_retrivepassword_send:
                String mobile = mUserRetrieveUname.getText().toString();
                // Validation runs before any UI change, so an invalid number leaves the send text
                // enabled and unchanged.
                if (!FormValidation.isMobile(mobile)) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                mTvRetrivepasswordSend.setText("正在发送");
                // The text stays disabled while the request runs. On success it goes to a
                // countdown of 60000 ms ticking every 1000 ms, which is 60 ticks. On error it is
                // re-enabled below with a resend label.
                mTvRetrivepasswordSend.setEnabled(false);
                MobileVerification mobileVerification = new MobileVerification();
                mobileVerification.setMobile(mobile);
                // The confirm step below sends the same transaction code value with the check.
                // Keep the two literals in step.
                mobileVerification.setTransCode("1000036");
                UserApiClient.sendMobile(this, mobileVerification, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(60000L, 1000L, mTvRetrivepasswordSend);
                        mCountDownTimerUtils.start();

                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        mTvRetrivepasswordSend.setEnabled(true);
                        mTvRetrivepasswordSend.setText("重新发送");
                        // The send text is restored before the callback's default error handling
                        // runs.
                        super.onError(errorCode, msg);
                    }
                });
                break;
            case R.id.bt_retrieve_send:
                String retrieveUname = mUserRetrieveUname.getText().toString();
                // Despite the variable name, the second field's text is checked only for emptiness
                // and is sent as the SMS code, not as a password.
                final String retrievePassword = mUserRetrievePwd.getText().toString();
                if (!FormValidation.isMobile(retrieveUname)) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(retrievePassword)) {
                    showMsg("短信验证码不能为空");
                    return;
                }
                SmsCheck smsCheck = new SmsCheck();
                smsCheck.setMobile(retrieveUname);
                smsCheck.setTransCode("1000036");
                smsCheck.setSmsCode(retrievePassword);
                // Only onSuccess is overridden. A failed check goes to the callback's default
                // onError and the user stays on this screen.
                UserApiClient.smscheck(this, smsCheck, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        RetrievePasswordActivity.this.showMsg("验证成功");
                        LoginEntity loginEntity = PrefUtils.getInstance(RetrievePasswordActivity.this).getLoginInfo();
                        // The mobile is read again from the field when the response arrives, not
                        // taken from retrieveUname.
                        loginEntity.setMobile(mUserRetrieveUname.getText().toString());
                        PrefUtils.getInstance(RetrievePasswordActivity.this).setLoginInfo(loginEntity);
                        UserUiGoto.gotoResetPassward(RetrievePasswordActivity.this);
                        // Finishing means that Back from the reset screen does not return to this
                        // verification step.
                        RetrievePasswordActivity.this.finish();
                    }
                });

                break;
            default:
                break;
        }
    }

}
