/*
 * Lets the user type a new nickname, checks it locally, sends it to the server and announces the
 * change through EventBus. Submit calls uploadUserInfo only for a trimmed name of 1 to 10
 * characters; cancel just clears the field.
 */
package com.velvoro.jyb.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.ModyUserInfoDto;
import com.velvoro.jyb.user.event.NicknameEvent;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseTitleActivity {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.new_nick)
    EditText new_nick;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    public void initView() {
        setTitleText("昵称");
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_nickname;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                new_nick.setText("");
                break;
            case R.id.submit:
                // Trimming happens before both checks, so "  ab  " is sent as "ab" and an
                // all-space entry counts as empty; an 11-character name is rejected.
                String nick = new_nick.getText().toString().trim();
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() <= 10) {
                        uploadUserInfo(nick);
                    } else {
                        ToastUtils.showShort(NickNameActivity.this, "昵称长度不能超过10位");
                    }
                } else {
                    ToastUtils.showShort(NickNameActivity.this, "昵称不能为空");
                }
                break;
        }
    }

    /**
     * Builds the update from the stored login's regCode, busy type "2" and the name. There is no
     * onError override, so failures go to CallBack's own handler.
     */
    private void uploadUserInfo(final String nickname) {
        ModyUserInfoDto dto = new ModyUserInfoDto();
        dto.setUserId(PrefUtils.getInstance(NickNameActivity.this).getLoginInfo().getRegCode());
        dto.setBusyType("2");
        dto.setNickName(nickname);
        UserApiClient.uploadUserInfo(NickNameActivity.this, dto, new CallBack<Result>(){

            @Override
            public void onSuccess(Result result) {
                if (result != null) {
                    // Only status "10" counts as success: a NicknameEvent with the new name is
                    // posted on the default bus for its subscribers and the screen closes. Any
                    // other status shows the server's message, and a null result is ignored.
                    if ("10".equals(result.getStatus())) {
                        NicknameEvent event = new NicknameEvent();
                        event.setNickname(nickname);
                        EventBus.getDefault().post(event);
                        ToastUtils.showShort(NickNameActivity.this, "修改成功");
                        finish();
                    } else {
                        ToastUtils.showShort(NickNameActivity.this, result.getResultMsg());
                    }
                }
            }
        });
    }
}
