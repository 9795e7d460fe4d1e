/*
 * Identity verification screen. The user enters a name and an ID number. Once the number passes
 * validation, gender and birthday are derived from it and sent to the server with the app's open
 * id and a fixed certificate type. A successful reply carries a mobile number, which must match
 * the Mobile extra when one was passed before the app moves on to mobile verification.
 */
package com.velvoro.jyb.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.IdentityAuthentication;
import com.velvoro.jyb.user.entity.IdentityResult;
import com.velvoro.jyb.user.utils.UserUiGoto;

import java.text.ParseException;

/**
 * 身份认证视图
 */
public class IdentityAuthenticationActivity extends BaseTitleActivity {
    @BindView(R.id.edit_identity_name)
    EditText mEditIdentityName;
    @BindView(R.id.edit_identity_number)
    EditText mEditIdentityNumber;
    @BindView(R.id.bt_identity_next)
    Button mBtIdentityNext;
    /**
     * Mobile comes from the starting intent and stays null when the extra is absent, which skips
     * the match check.
     */
    private String mobile;

    @Override
    protected int getContentResId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    public void initView() {
        mBtIdentityNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("身份认证");
        // Read here so the success callback can compare it with the number the server returns.
        mobile = getIntent().getStringExtra("Mobile");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_identity_next:
                // Neither field is trimmed, so a name of only spaces passes the emptiness check.
                String idNumber = mEditIdentityNumber.getText().toString();
                String name = mEditIdentityName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showMsg("请输入姓名");
                    return;
                }
                try {
                    // A non-empty return is shown as the error text and stops submission. An empty
                    // return means the number passed.
                    String validate = FormValidation.IDCardValidate(idNumber);
                    if (!TextUtils.isEmpty(validate)) {
                        showMsg(validate);
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    showMsg("身份证日期无效");
                    return;
                }
                // 第17位判断性别
                String gender = idNumber.substring(16, 17);
                // 获取出生日期
                String birthday = idNumber.substring(6, 14);
                // The 17th character, at index 16, decides gender by parity. A 7 gives 7 % 2 == 1,
                // so gender is "1". A 4 gives "0". Birthday is the eight characters at indexes 6
                // to 13, the date segment of an 18-character ID. These substrings are reached only
                // after validation returned empty.
                int i = Integer.parseInt(gender);
                if (i % 2 == 1) {
                    gender = "1";
                } else {
                    gender = "0";
                }
                IdentityAuthentication identityAuthentication = new IdentityAuthentication();
                identityAuthentication.setOpenId(AppConfig.OPENID);
                identityAuthentication.setPartyName(name);
                identityAuthentication.setGender(gender);
                identityAuthentication.setBirthday(birthday);
                // The certificate type is always sent as "0", with the full number in certyCode.
                identityAuthentication.setCertyType("0");
                identityAuthentication.setCertyCode(idNumber);
                // Only onSuccess is overridden, so failures fall back to the CallBack's default
                // handling.
                UserApiClient.identityauthentication(this, identityAuthentication, new CallBack<IdentityResult>() {
                    @Override
                    public void onSuccess(IdentityResult identityResult) {
                        if (!TextUtils.isEmpty(mobile)) {
                            // A mismatch only shows a toast and the user stays on this screen.
                            if (!mobile.equals(identityResult.getResult())) {
                                ToastUtils.showShort(IdentityAuthenticationActivity.this, "登录手机号与账户预留的手机号不同");
                            } else {
                                // 身份验证发送验证码
                                UserUiGoto.gotoMobileVerification(IdentityAuthenticationActivity.this, identityResult.getResult(), 2);
                            }
                        } else {
                            // 身份验证发送验证码
                            UserUiGoto.gotoMobileVerification(IdentityAuthenticationActivity.this, identityResult.getResult(), 2);
                        }
                    }
                });
                break;
        }
    }
}
