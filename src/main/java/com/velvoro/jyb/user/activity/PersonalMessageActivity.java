/*
 * Shows the logged-in user's profile, first from the stored login entity and then from a fresh
 * server copy. setData fills the fields from PrefUtils and sends the stored regCode to
 * UserApiClient.pesonalmessage. On success it saves the returned entity as the new stored login
 * and repeats the same display steps. The phone number is partly masked.
 */
package com.velvoro.jyb.user.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.PersonalMessage;
import com.velvoro.jyb.user.entity.LoginEntity;
import com.velvoro.jyb.user.entity.LoginResult;

import java.text.ParseException;

public class PersonalMessageActivity extends BaseTitleActivity {
    @BindView(R.id.tv_personal_message_name)
    TextView mTvPersonalMessageName;
    @BindView(R.id.tv_personal_message_type)
    TextView tv_personal_message_type;
    @BindView(R.id.tv_personal_message_number)
    TextView mTvPersonalMessageNumber;
    @BindView(R.id.tv_personal_message_sex)
    TextView mTvPersonalMessageSex;
    @BindView(R.id.tv_personal_message_phone)
    TextView mTvPersonalMessagePhone;
    @BindView(R.id.tv_personal_message_email)
    TextView mTvPersonalMessageEmail;

    @Override
    protected int getContentResId() {
        return R.layout.activity_personal_message;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitleText("个人信息");
        setData();
    }


    private void setData() {
        PersonalMessage personalMessage =new PersonalMessage();
        LoginEntity loginInfo = PrefUtils.getInstance(PersonalMessageActivity.this).getLoginInfo();
        mTvPersonalMessageName.setText(loginInfo.getPartyName());//设置名字
        tv_personal_message_type.setText("身份证");//设置证件类型
        try {
            // An empty result from IDCardValidate means the number passed, and IDIntercept's
            // output is shown. A reported problem or a ParseException falls back to the raw value.
            if(TextUtils.isEmpty(FormValidation.IDCardValidate(loginInfo.getCertyCode()))) {
                String certyCode = FormValidation.IDIntercept(loginInfo.getCertyCode());
                mTvPersonalMessageNumber.setText(certyCode);
            }else {
                mTvPersonalMessageNumber.setText(loginInfo.getCertyCode());
            }
        } catch (ParseException e ) {
            mTvPersonalMessageNumber.setText(loginInfo.getCertyCode());
            e.printStackTrace();
        }//设置证件号码
        // The regex keeps the first three and last four digits of an eleven-digit run and stars
        // the middle four, so "12345678901" becomes "123****8901"; text without such a run is
        // shown unchanged.
        mTvPersonalMessagePhone.setText(loginInfo.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));//设置手机号
        mTvPersonalMessageEmail.setText(loginInfo.getEmail());//设置邮箱

        // Gender "0" shows as female and any other non-null value as male; a null gender leaves
        // the view's text as it was.
        if (loginInfo!=null&&loginInfo.getGender()!=null){
            if (loginInfo.getGender().equals("0")) {
                mTvPersonalMessageSex.setText("女");
            } else {
                mTvPersonalMessageSex.setText("男");
            }
        }//设置性别
        String regCode = loginInfo.getRegCode();
        personalMessage.setRegCode(regCode);
        // The cached values are already on screen, so a failed request leaves them in place and
        // CallBack's default onError handles the failure.
        UserApiClient.pesonalmessage(PersonalMessageActivity.this, personalMessage, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                LoginEntity result1 = result.getResult();
                // A null result keeps both the cached display and the stored login untouched.
                if (result1!=null){
                    PrefUtils.getInstance(PersonalMessageActivity.this).setLoginInfo(result1);
                    mTvPersonalMessageName.setText(result1.getPartyName());//设置名字
                    try {
                        if(TextUtils.isEmpty(FormValidation.IDCardValidate(result1.getCertyCode()))) {//如果校验身份证是Null,代表身份证没错误,安全加密显示
                            String certyCode = FormValidation.IDIntercept(result1.getCertyCode());
                            mTvPersonalMessageNumber.setText(certyCode);
                        }else {
                            mTvPersonalMessageNumber.setText(result1.getCertyCode());
                        }
                    } catch (ParseException e) {
                        mTvPersonalMessageNumber.setText(result1.getCertyCode());
                        e.printStackTrace();
                    }//设置证件号码
                    mTvPersonalMessagePhone.setText(result1.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));//设置手机号
                    mTvPersonalMessageEmail.setText(result1.getEmail());//设置邮箱
                    if (result1.getGender()!=null){
                        if (result1.getGender().equals("0")){
                            mTvPersonalMessageSex.setText("女");
                        }else {
                            mTvPersonalMessageSex.setText("男");
                        }
                    }
                }
            }
        });
    }
}
