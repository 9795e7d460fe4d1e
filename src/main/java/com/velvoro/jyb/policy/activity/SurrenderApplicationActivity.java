/*
 * Loads the surrender terms for one policy and shows them so the user can go on to account
 * verification. initData takes the policy number from the intent extra policyno, and requestNet
 * sends it through PolicyApiClient. The callback either fills the screen in requestSuccess or
 * switches to the failure view. setHoldAmount derives the shown amounts from the returned value
 * and fee and decides whether the verify button responds. The verify button hands the last loaded
 * SurrenderEntity to the next screen.
 */
package com.velvoro.jyb.policy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleLoadActivity;
import com.velvoro.jyb.common.utils.AccurateArithUtils;
import com.velvoro.jyb.common.utils.NetUtils;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.api.PolicyApiClient;
import com.velvoro.jyb.policy.dto.SurrenderDto;
import com.velvoro.jyb.policy.entity.SurrenderEntity;
import com.velvoro.jyb.policy.entity.SurrenderResult;
import com.velvoro.jyb.policy.eventBus.CloseActivityEvent;
import com.velvoro.jyb.policy.view.PolicyItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurrenderApplicationActivity extends BaseTitleLoadActivity {

    @BindView(R.id.surrender_describe)
    TextView mSurrenderDescribe; //描述
    @BindView(R.id.insurance_name)
    PolicyItemView mInsuranceName;//险种名称
    @BindView(R.id.start_data)
    PolicyItemView mStartData;//保单生效日期
    @BindView(R.id.end_data)
    PolicyItemView mEndData;//犹豫期止期
    @BindView(R.id.holding_amount)
    PolicyItemView mHoldingAmount;//有效保额
    @BindView(R.id.counter_fee)
    PolicyItemView mCounterFee;//手续费
    @BindView(R.id.real_refund_amount)
    TextView mRealRefundAmount;//实际退款金额
    @BindView(R.id.verify_info)
    Button mVerifyInfo;
    /**
     * Read once in initData and reused for every retry.
     */
    private String mPolicyNo;
    /**
     * Null until the first successful response; each later success replaces it.
     */
    private SurrenderEntity mEntity;

    @Override
    protected int getContentResId() {
        return R.layout.activity_surrender_application;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.surrender_application));
        initClick();

    }

    private void initClick() {
        mVerifyInfo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPolicyNo = getIntent().getStringExtra("policyno");
        requestNet();
    }

    private void requestNet() {
        // When offline, no request is made, and the failure view shows with a network error
        // message. onForceRefresh runs this same check again.
        if (NetUtils.isConn(this)) {

            requestNetWork();
        } else {
            onShowFailed();

            showMsg(getString(R.string.network_error));
        }
    }

    private void requestNetWork() {
        onShowLoading();
        SurrenderDto surrenderDto = new SurrenderDto();
        surrenderDto.setPolicyNo(mPolicyNo);
        surrenderDto.setTransType("");
        PolicyApiClient.getSurrenderlData(this, surrenderDto, new CallBack<SurrenderResult>() {
            @Override
            public void onSuccess(SurrenderResult response) {
                requestSuccess(response);

            }

            @Override
            public void onError(String errorCode, String msg) {
                // Keeps the base callback's error handling before switching to the failure view.
                super.onError(errorCode, msg);
                onShowFailed();
            }
        });
    }

    private void requestSuccess(SurrenderResult result) {
        onShowContent();
        mEntity = result.getResult();
        String surrendType = mEntity.getSurrendType();
        // A surrender type of "1" brings in the hesitation-period description and title. Any other
        // value, null included, uses the general surrender texts.
        if ("1".equals(surrendType)){
            mSurrenderDescribe.setText(getString(R.string.surrender_hesitate));
            setTitleText(getString(R.string.surrender_hesitate_application));
        }else {
            mSurrenderDescribe.setText(getString(R.string.surrender_explain));
            setTitleText(getString(R.string.surrender_application));
        }

        String mainProdName = mEntity.getMainProdName();
        String effectiveDate = mEntity.getEffectiveDate();
        String endDate = mEntity.getHesitantPeriodEndDate();

        String handlingFee = mEntity.getHandlingFee();//手续费
        String surrendValue = mEntity.getSurrendValue();//价值

        setHoldAmount(surrendValue, handlingFee);
        mInsuranceName.setContent(StringUtils.isStringEmpty(mainProdName));
        mStartData.setContent(StringUtils.isStringEmpty(effectiveDate));
        mEndData.setContent(StringUtils.isStringEmpty(endDate));
    }

    private void setHoldAmount(String surrendValue, String handlingFee) {
        boolean itemVlaeEmpty = TextUtils.isEmpty(surrendValue);
        boolean itemCounterEmpty = TextUtils.isEmpty(handlingFee);
        // When the value and the fee are both empty, only the verify button is disabled. The
        // amount rows keep what they showed before. A later answer with amounts enables it again.
        if (itemVlaeEmpty && itemCounterEmpty) {
            mVerifyInfo.setClickable(false);
            showMsg(getString(R.string.data_error));
        } else {
            mVerifyInfo.setClickable(true);
            // TextUtils.isEmpty treats null and "" alike, so from here on item2 and counter2 are
            // never null.
            String item2 = surrendValue;
            if (TextUtils.isEmpty(surrendValue)) {
                item2 = "";
            }
            String counter2 = handlingFee;
            if (TextUtils.isEmpty(handlingFee)) {
                counter2 = "";
            }
            //有效保额
            String amount = "";
            // The holding amount is computed only when both parts exist. For example, value "100"
            // with fee "5" puts the result of AccurateArithUtils.add("100", "5") plus the yuan
            // suffix in that row, and "5" plus the suffix in the fee row. With the fee missing,
            // both rows show an empty string while the refund text still shows "100".
            if (!"".equals(item2) && !"".equals(counter2)) {
                amount = AccurateArithUtils.add(item2, counter2);
            }
            mHoldingAmount.setContent("".equals(amount) ? "" : amount + getString(R.string.yuan));
            //手续费
            mCounterFee.setContent("".equals(counter2) ? "" : counter2 + getString(R.string.yuan));
            //实际退款金额
            mRealRefundAmount.setText(item2);
        }
    }

    /**
     * Re-runs the same connectivity check and request that the screen ran at start-up.
     */
    @Override
    protected void onForceRefresh() {
        requestNet();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.verify_info:
                // Hands over the entity from the last successful load.
                PolicyUiGoto.gotoVerifyAccount(this, mEntity);
                break;
        }
    }

    /**
     * When a CloseActivityEvent arrives on the main thread, this screen finishes only if the
     * event's isClose flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivityEvent event) {
        if (event.isClose()) {
            finish();
        }
    }


}
