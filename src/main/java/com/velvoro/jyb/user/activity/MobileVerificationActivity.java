/*
 * Verifies the user's phone number with an SMS code, then completes one of three flows chosen by
 * the "entrance" intent extra. initData fixes the entrance and the phone number once.
 * sendCodeClick requests a code for that number. nextClick passes the typed code either to
 * weixinQuest, which logs the user in and reopens the home screen, or to surrenderQuest, which
 * confirms a policy surrender and opens its success screen. Both requests read the shared mobile
 * field, so initData must run before either button is handled.
 */
package com.velvoro.jyb.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.CountDownTimerUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.utils.HomeUiGoto;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.api.PolicyApiClient;
import com.velvoro.jyb.policy.dto.SurrenderComfirmDto;
import com.velvoro.jyb.policy.entity.SurrenderConfirmEntity;
import com.velvoro.jyb.policy.entity.SurrenderConfirmResult;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.MobileVerification;
import com.velvoro.jyb.user.dto.WeiXinSmsCheck;
import com.velvoro.jyb.user.entity.LoginResult;

public class MobileVerificationActivity extends BaseTitleActivity {
    @BindView(R.id.tv_MobileVerification)
    TextView mTvMobileVerification;
    @BindView(R.id.edit_MobileVerification)
    EditText mEditMobileVerification;
    @BindView(R.id.bt_MobileVerification_send)
    TextView mBtMobileVerificationSend;
    @BindView(R.id.bt_MobileVerification_next)
    Button mBtMobileVerificationNext;
    /**
     * Flow selector read once in initData. Values 1 and 2 take the number from the launching
     * intent and end in weixinQuest. Value 3 uses the logged-in user's number and ends in
     * surrenderQuest. Any other value makes the next button do nothing.
     */
    private int entrance;
    private String mobile;
    /**
     * Policy number for the surrender request; it is only set when entrance is 3 and stays null
     * otherwise.
     */
    private String mPolicyNo;

    @Override
    protected int getContentResId() {
        return R.layout.activity_mobile_verification;
    }

    @Override
    public void initView() {
        mBtMobileVerificationSend.setOnClickListener(this);
        mBtMobileVerificationNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("手机验证");
        Intent intent = getIntent();
        // A missing extra defaults to 1, so a plain launch follows the WeChat confirmation flow.
        entrance = intent.getIntExtra("entrance", 1);
        switch (entrance) {
            case 1://微信确认:
                mobile = getIntent().getStringExtra("Mobile");
                mTvMobileVerification.setText(mobile);
                break;
            case 2:
                mobile = getIntent().getStringExtra("Mobile");
                mTvMobileVerification.setText(mobile);
                break;
            case 3://保费解约
                // The surrender flow ignores any Mobile extra and uses the number stored with the
                // current login.
                mobile = PrefUtils.getInstance(this).getLoginInfo().getMobile();
                mTvMobileVerification.setText(mobile);
                mPolicyNo = intent.getStringExtra("policyno");
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_MobileVerification_send:
                sendCodeClick();
                break;
            case R.id.bt_MobileVerification_next:
                nextClick();
                break;
            default:
                break;
        }
    }

    private void nextClick() {
        switch (entrance) {
            case 1://微信确认
                weixinQuest();
                break;
            case 2:
                weixinQuest();
                break;
            case 3://保费解约
                surrenderQuest();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the trimmed code, the policy number and this screen's number as a surrender
     * confirmation. The loading dialog shown first is hidden in both callbacks, so it does not
     * stay up after the reply.
     */
    private void surrenderQuest() {
        showDialogLoading();
        String smsCode = mEditMobileVerification.getText().toString().trim();
        SurrenderComfirmDto surrenderComfirmDto = new SurrenderComfirmDto();
        surrenderComfirmDto.setPolicyNo(mPolicyNo);
        surrenderComfirmDto.setTransType("surrend");
        surrenderComfirmDto.setSubmitChannel("WEB");
        surrenderComfirmDto.setMobile(mobile);
        surrenderComfirmDto.setTransCode("1000036");
        surrenderComfirmDto.setSmsCode(smsCode);
        PolicyApiClient.getSurrenderComfirmlData(MobileVerificationActivity.this, surrenderComfirmDto, new CallBack<SurrenderConfirmResult>() {
            @Override
            public void onSuccess(SurrenderConfirmResult result) {
                hideDialogLoading();
                SurrenderConfirmEntity result1 = result.getResult();
                String surrendValue = result1.getSurrendValue();
                // The surrender value from the reply is passed on to the success screen, and this
                // screen is finished so Back does not return to code entry.
                PolicyUiGoto.gotoSurrenderSuccess(MobileVerificationActivity.this, surrendValue);
                MobileVerificationActivity.this.finish();
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideDialogLoading();
                super.onError(errorCode, msg);
            }
        });
    }

    private void weixinQuest() {
        // Only the entrance 1 flow requires a non-empty AppConfig.OPENID. Entrance 2 still sends
        // OPENID and UNIONID with whatever they hold.
        if(1==entrance&& TextUtils.isEmpty(AppConfig.OPENID)) {
            showMsg("微信授权失败,请重新授权");
            return;
        }
        WeiXinSmsCheck weiXinSmsCheck = new WeiXinSmsCheck();
        weiXinSmsCheck.setMobile(mobile);
        weiXinSmsCheck.setTransCode("1000036");
        weiXinSmsCheck.setSmsCode(mEditMobileVerification.getText().toString());
        weiXinSmsCheck.setOpenId(AppConfig.OPENID);
        weiXinSmsCheck.setUnionId(AppConfig.UNIONID);
        weiXinSmsCheck.setPushId(PrefUtils.getInstance(this).getPushId());
        showDialogLoading();

        UserApiClient.verfiMobile(this, weiXinSmsCheck, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                hideDialogLoading();
                if (1==entrance) showMsg("微信绑定成功");

                // The returned login entity becomes the stored login and the user is marked logged
                // in. After that, AppManager.finishAllActivity is called and the home screen is
                // opened.
                PrefUtils.getInstance(MobileVerificationActivity.this).setLoginInfo(result.getResult());
                PrefUtils.getInstance(MobileVerificationActivity.this).setIsLogin(true);
                AppManager.getInstance().finishAllActivity();
                HomeUiGoto.gotoHome(MobileVerificationActivity.this);
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideDialogLoading();
                super.onError(errorCode, msg);
            }
        });

    }

    private void sendCodeClick() {
        MobileVerification mobileVerification = new MobileVerification();
        mobileVerification.setMobile(mobile);
        // Every listed entrance uses the same trans code; an entrance outside 1 to 3 sends the
        // request with none set.
        switch (entrance) {
            case 1:
                mobileVerification.setTransCode("1000036");
                break;
            case 2:
                mobileVerification.setTransCode("1000036");
                break;
            case 3:
                mobileVerification.setTransCode("1000036");
                break;
            default:
                break;
        }
        // Disabling the send view before the request blocks repeated taps while it is in flight;
        // the error callback re-enables it with "resend" text.
        mBtMobileVerificationSend.setText("正在发送");
        mBtMobileVerificationSend.setEnabled(false);
        UserApiClient.sendMobile(this, mobileVerification, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // 60000 ms total with 1000 ms steps gives 60 one-second ticks, and the timer is
                // handed the send view.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(60000, 1000, mBtMobileVerificationSend);
                mCountDownTimerUtils.start();
            }

            //获取验证码异常处理
            @Override
            public void onError(String errorCode, String msg) {
                mBtMobileVerificationSend.setEnabled(true);
                mBtMobileVerificationSend.setText("重新发送");
                super.onError(errorCode, msg);
            }
        });
    }
}
