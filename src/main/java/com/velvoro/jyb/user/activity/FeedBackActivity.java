/*
 * Feedback screen. Clicking send reads the trimmed text and rejects empty input with a toast.
 * Otherwise it builds a FeedBack from the saved login's registration code, party name and mobile
 * plus the text, and submits it through UserApiClient. On success the field is cleared, a toast is
 * shown and the screen closes. Errors go to the CallBack's default handling.
 */
package com.velvoro.jyb.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.FeedBack;
import com.velvoro.jyb.user.entity.LoginEntity;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseTitleActivity {
    @BindView(R.id.edit_feedback)
    EditText mEditFeedback;
    @BindView(R.id.bt_feedback_send)
    Button mBtFeedbackSend;

    @Override
    protected int getContentResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        // The activity is its own listener, so the send button's click arrives in onClick and is
        // matched by id.
        mBtFeedbackSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("意见反馈");
    }


    @Override
    public void onClick(View view) {
        // Every click goes to the base class first, then only the send button id is acted on here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_feedback_send:
                // Trimming makes whitespace-only input count as empty, so it gets the prompt toast
                // instead of being sent.
                String content = mEditFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(this, "请输入反馈信息");
                    return;
                }
                FeedBack feedBack = new FeedBack();
                // Needs a stored login, because user id, contact name and phone are all taken from
                // it.
                LoginEntity loginInfo = PrefUtils.getInstance(this).getLoginInfo();
                feedBack.setUserId(loginInfo.getRegCode());
                feedBack.setContactsName(loginInfo.getPartyName());
                feedBack.setContactsTel(loginInfo.getMobile());
                feedBack.setRemark(content);
                UserApiClient.feedback(this, feedBack, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        // The field is cleared before finish, so the text is gone even if the
                        // screen is shown again.
                        mEditFeedback.setText("");
                        ToastUtils.showShort(FeedBackActivity.this, "意见提交成功");
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Only defers to the base CallBack error handling, and the screen stays
                        // open with the text kept.
                        super.onError(code, msg);
                    }
                });
                break;
        }
    }

}
