/*
 * Shows the surrender value passed in the "surrenderValue" Intent extra. On loading it posts a
 * close event so earlier screens such as VerifyAccountActivity finish.
 */
package com.velvoro.jyb.policy.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.policy.eventBus.CloseActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class VisitSuccessActivity extends BaseTitleActivity {

    @BindView(R.id.surrender_value)
    TextView mSurrenderValue;

    private String surrenderValue;

    @Override
    protected int getContentResId() {
        return R.layout.activity_visit_success;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.surrender_application));
    }

    @Override
    public void initData() {
        // Posting happens before the value is shown, so the close does not depend on the extra.
        EventBus.getDefault().post(new CloseActivityEvent(true));

        surrenderValue = getIntent().getStringExtra("surrenderValue");
        mSurrenderValue.setText(surrenderValue);
    }
}
