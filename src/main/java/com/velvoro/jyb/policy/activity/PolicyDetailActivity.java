/*
 * Shows the details of one insurance policy and offers the electronic policy, surrender and loan
 * actions for it. initData reads the policy, product and proposal identifiers from the launching
 * intent and asks PolicyDetailPresenter for the detail data. The presenter answers through the
 * PolicyDetailView callbacks, which fill the header fields and the list adapters and decide
 * whether the surrender and loan rows are shown. Clause, notice and electronic-policy entries open
 * a PDF screen through gotoPDFView, but only after the storage permission check passes. A
 * CloseActivityEvent with its close flag set finishes the screen.
 */
package com.velvoro.jyb.policy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleLoadActivity;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.LogUtils;
import com.velvoro.jyb.common.utils.NetUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.common.widget.NoScrollListView;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.adapter.PolicyDetailBeiTouBaoAdapter;
import com.velvoro.jyb.policy.adapter.PolicyDetailShouYiAdapter;
import com.velvoro.jyb.policy.adapter.PolicyDetailTouBaoAdapter;
import com.velvoro.jyb.policy.adapter.PolicyDetailXianZhongAdapter;
import com.velvoro.jyb.policy.api.PolicyApiClient;
import com.velvoro.jyb.policy.coordinator.permission.PermissionControl;
import com.velvoro.jyb.policy.coordinator.policyDetail.PolicyDetailPresenter;
import com.velvoro.jyb.policy.coordinator.policyDetail.PolicyDetailView;
import com.velvoro.jyb.policy.dto.SurrenderDto;
import com.velvoro.jyb.policy.entity.ElectronicPolicyEntity;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;
import com.velvoro.jyb.policy.entity.SurrenderResult;
import com.velvoro.jyb.policy.eventBus.CloseActivityEvent;
import com.velvoro.jyb.policy.view.PolicyItemView2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyDetailActivity extends BaseTitleLoadActivity implements PolicyDetailView {
    @BindView(R.id.policy_name)
    TextView mPolicyName;
    @BindView(R.id.policy_id)
    TextView mPolicyId;
    @BindView(R.id.policy_status)
    PolicyItemView2 mPlicyStatus;
    @BindView(R.id.policy_data)
    PolicyItemView2 mPolicyData;
    @BindView(R.id.surrender_application)
    RelativeLayout mSurrenderApplication;
    @BindView(R.id.electronic_policy)
    RelativeLayout mElectronicPolicy;
    @BindView(R.id.policy_loans)
    RelativeLayout mPolicyLoans;
    @BindView(R.id.policy_num)
    PolicyItemView2 mPolicyNum;
    @BindView(R.id.policy_person)
    PolicyItemView2 mPolicyPerson;
    @BindView(R.id.lv_xianzhong_message)
    NoScrollListView mLvXianzhongMessage;
    @BindView(R.id.lv_baoxiantiaokuan)
    NoScrollListView mLvBaoxiantiaokuan;
    @BindView(R.id.lv_toubaoxuzhi)
    NoScrollListView mLvToubaoxuzhi;
    @BindView(R.id.lv_beitoubao)
    NoScrollListView mLvBeitoubao;
    @BindView(R.id.bei_policy_person)
    PolicyItemView2 mBeiPolicyPerson;
    @BindView(R.id.lv_shouyiren)
    NoScrollListView mLvShouyiren;
    @BindView(R.id.checkbox_basic_information)
    CheckBox mCheckboxBasicInformation;
    @BindView(R.id.layout_basic_information)
    LinearLayout mLayoutBasicInformation;
    @BindView(R.id.checkbox_insurance_information)
    CheckBox mCheckboxInsuranceInformation;
    @BindView(R.id.layout_insurance_information)
    LinearLayout mLayoutInsuranceInformation;
    @BindView(R.id.checkbox_xianzhongMessage)
    CheckBox mCheckboxXianzhongMessage;
    @BindView(R.id.iv_xianzhong_message)
    ImageView mIvXianzhongMessage;
    @BindView(R.id.layout_xianzhong_message)
    LinearLayout mLayoutXianzhongMessage;
    @BindView(R.id.checkbox_baoxiantiaokuan)
    CheckBox mCheckboxBaoxiantiaokuan;
    @BindView(R.id.iv_baoxiantiaokuan)
    ImageView mIvBaoxiantiaokuan;
    @BindView(R.id.layout_baoxiantiaokuan)
    LinearLayout mLayoutBaoxiantiaokuan;
    @BindView(R.id.checkbox_toubaoxuzhi)
    CheckBox mCheckboxToubaoxuzhi;
    @BindView(R.id.iv_toubaoxuzhi)
    ImageView mIvToubaoxuzhi;
    @BindView(R.id.layout_toubaoxuzhi)
    LinearLayout mLayoutToubaoxuzhi;
    @BindView(R.id.iv_basic_information)
    ImageView mIvBasicInformation;
    @BindView(R.id.iv_insurance_information)
    ImageView mIvInsuranceInformation;
    private PolicyDetailPresenter mPresenter;
    /**
     * Policy number taken from the "policyno" intent extra; it is sent with the detail,
     * electronic-policy, surrender and loan requests, so it stays null if the extra is missing.
     */
    private String mPolicyNo;
    private String mProductId;
    private String mPremium;
    /**
     * Created in initData and used by isGetPermission and onRequestPermissionsResult to check and
     * request external storage access.
     */
    private PermissionControl mPermission;
    private String mProductClausesPath;
    private String mPolicyNoticePath;
    private String mProposalNo;
    private String mElectronicPolicyPath;
    /**
     * Request code passed to the permission check and matched in onRequestPermissionsResult, so
     * both places must keep using this same value.
     */
    private final int SDPERMISSION = 2;


    @Override
    protected int getContentResId() {
        return R.layout.activity_policy_detai_zrel;
    }


    @Override
    public void initView() {
        setTitleText(getString(R.string.policy_detail_tital));
        initClick();
    }


    private void initClick() {
        mSurrenderApplication.setOnClickListener(this);
        mElectronicPolicy.setOnClickListener(this);
        mPolicyLoans.setOnClickListener(this);
        // Each of the five section checkboxes works the same way: checking it collapses its
        // section (GONE) and shows the down arrow, and unchecking expands it again with the up
        // arrow, so a section is visible while its box is unchecked.
        mCheckboxBasicInformation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mLayoutBasicInformation.setVisibility(View.GONE);
                    mIvBasicInformation.setImageResource(R.drawable.arrow_down);
                } else {
                    mLayoutBasicInformation.setVisibility(View.VISIBLE);
                    mIvBasicInformation.setImageResource(R.drawable.arrow_up);

                }
            }
        });
        mCheckboxInsuranceInformation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mLayoutInsuranceInformation.setVisibility(View.GONE);
                    mIvInsuranceInformation.setImageResource(R.drawable.arrow_down);
                } else {
                    mLayoutInsuranceInformation.setVisibility(View.VISIBLE);
                    mIvInsuranceInformation.setImageResource(R.drawable.arrow_up);

                }
            }
        });
        mCheckboxXianzhongMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mLayoutXianzhongMessage.setVisibility(View.GONE);
                    mIvXianzhongMessage.setImageResource(R.drawable.arrow_down);
                } else {
                    mLayoutXianzhongMessage.setVisibility(View.VISIBLE);
                    mIvXianzhongMessage.setImageResource(R.drawable.arrow_up);

                }
            }
        });
        mCheckboxBaoxiantiaokuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mLayoutBaoxiantiaokuan.setVisibility(View.GONE);
                    mIvBaoxiantiaokuan.setImageResource(R.drawable.arrow_down);
                } else {
                    mLayoutBaoxiantiaokuan.setVisibility(View.VISIBLE);
                    mIvBaoxiantiaokuan.setImageResource(R.drawable.arrow_up);

                }
            }
        });
        mCheckboxToubaoxuzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mLayoutToubaoxuzhi.setVisibility(View.GONE);
                    mIvToubaoxuzhi.setImageResource(R.drawable.arrow_down);
                } else {
                    mLayoutToubaoxuzhi.setVisibility(View.VISIBLE);
                    mIvToubaoxuzhi.setImageResource(R.drawable.arrow_up);

                }
            }
        });
    }


    @Override
    public void initData() {
        // The presenter gets this activity both as context and as the PolicyDetailView that
        // receives results; it must exist before requestNet runs, because requestNetWork calls it
        // at once.
        mPermission = new PermissionControl(this);
        mPresenter = new PolicyDetailPresenter(this, this);
        Intent intent = getIntent();
        // Any missing extra leaves its field null, and the null is passed on unchanged to the
        // presenter and to later requests.
        mPolicyNo = intent.getStringExtra("policyno");
        mProductId = intent.getStringExtra(AppConfig.PRODUCT_ID);
        mProposalNo = intent.getStringExtra(AppConfig.PROPOCALNO);
        mPremium = intent.getStringExtra(AppConfig.PREMIUM);
        requestNet();
    }

    /**
     * Shared by initData and onForceRefresh; when there is no connection it shows the failed state
     * and a network error message without calling the presenter.
     */
    private void requestNet() {
        if (NetUtils.isConn(this)) {
            requestNetWork();
        } else {
            onShowFailed();
            showMsg(getString(R.string.network_error));
        }
    }

    private void requestNetWork() {
        // The loading state set here is replaced by onShowContent in loadDetailDataSuccess or by
        // onShowFailed in loadDetailDataFailure.
        onShowLoading();
        mPresenter.submitPolicyDetailData(mPolicyNo, mProductId, mProposalNo);
    }


    @Override
    public void loadDetailDataSuccess(PolicyDetailEntityNew.ResultBean entity) {
        onShowContent();
//        添加险种信息Adapter
        List<PolicyDetailEntityNew.ResultBean.PolicyBean.ProductsBean> products = entity.getPolicy().getProducts();
        final PolicyDetailXianZhongAdapter adapter = new PolicyDetailXianZhongAdapter(this, products);
        mLvXianzhongMessage.setAdapter(adapter);
        //        添加投保条款Adapter
        List<PolicyDetailEntityNew.ResultBean.ProductCommentClassifyListBean.ProductCommentDetailsBean> productCommentDetails = entity.getProductCommentClassifyList().get(0).getProductCommentDetails();
        final PolicyDetailTouBaoAdapter clauseAdapter = new PolicyDetailTouBaoAdapter(this, productCommentDetails);
        mLvBaoxiantiaokuan.setAdapter(clauseAdapter);
        mLvBaoxiantiaokuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clause items all open under the fixed clauses title, and an empty file path
                // shows the "no insurance clauses" message instead.
                gotoPDFView(getString(R.string.no_insurance_clauses), clauseAdapter.getItem(position).getProductCommentFilePath(), getString(R.string.insurance_clauses));
            }
        });
//       添加投保须知Adapter
        List<PolicyDetailEntityNew.ResultBean.ProductCommentClassifyListBean.ProductCommentDetailsBean> noticeDetails = entity.getProductCommentClassifyList().get(1).getProductCommentDetails();
        final PolicyDetailTouBaoAdapter noticeAdapter = new PolicyDetailTouBaoAdapter(this, noticeDetails);
        mLvToubaoxuzhi.setAdapter(noticeAdapter);
        mLvToubaoxuzhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Notice items use their own comment text as the PDF title; appending "" makes the
                // title a String even when that text is null.
                gotoPDFView(getString(R.string.no_policy_notice), noticeAdapter.getItem(position).getProductCommentFilePath(), noticeAdapter.getItem(position).getProductCommentText() + "");
            }
        });
//        获取保单号和生效日期
        PolicyDetailEntityNew.ResultBean.PolicyBean policy = entity.getPolicy();
        String policyNo = policy.getPolicyNo();
        // The date shown in the effective-date row is read from the policy's application date.
        String effectiveDate = policy.getApplicationDate();
        setPolicyNoEffectiveDate(policyNo, effectiveDate);
//       获取保单状态
        String policyStatus = policy.getPolicyStatus();
        setPolicyStatus(policyStatus);
//        获取投保人信息
        PolicyDetailEntityNew.ResultBean.PolicyBean.HolderBean holderbaseInfo = entity.getPolicy().getHolder();
        String name = holderbaseInfo.getName();
        String certiCode = holderbaseInfo.getCertiCode();
        String certiType = holderbaseInfo.getCertiType();
        setPolicyHolder(name, certiCode, certiType);
//     添加被投保人Adapter
        List<PolicyDetailEntityNew.ResultBean.PolicyBean.InsuredsBean> insureds = entity.getPolicy().getInsureds();
        // The insured and beneficiary lists only get an adapter when the server returns entries;
        // with a null or empty list the list view keeps whatever adapter it already had.
        if (insureds != null && insureds.size() > 0) {
            final PolicyDetailBeiTouBaoAdapter insuredAdapter = new PolicyDetailBeiTouBaoAdapter(this, insureds);
            mLvBeitoubao.setAdapter(insuredAdapter);
        }

//        添加受益人Adapter
        List<PolicyDetailEntityNew.ResultBean.PolicyBean.BenefitsBean> benefits = entity.getPolicy().getBenefits();
        if (benefits != null && benefits.size() > 0) {
            final PolicyDetailShouYiAdapter yiAdapter = new PolicyDetailShouYiAdapter(this, benefits);
            mLvShouyiren.setAdapter(yiAdapter);
        }
        // The refund flag controls the surrender row and the canLoan flag controls the loan row,
        // both set again on every successful load.
        String refundFlag = entity.getRefundFlag();
        setSurrenderApplication(refundFlag);
        boolean canLoan = entity.isCanLoan();
        setCanLoan(canLoan);
    }

    @Override
    public void loadDetailDataFailure(String msg) {
        onShowFailed();
    }

    @Override
    public void loadElectronicPolicyDataSuccess(ElectronicPolicyEntity bean) {
        // The returned URL is kept in mElectronicPolicyPath and opened right away; a null or empty
        // URL shows the "no electronic policy" message.
        hideDialogLoading();
        mElectronicPolicyPath = bean.getUrl();
        gotoPDFView(getString(R.string.no_electronic_policy), mElectronicPolicyPath, getString(R.string.electronic_policy));
    }

    @Override
    public void loadElectronicPolicyDataFailure(String msg) {
        // Only the loading dialog is dismissed on failure; no message is shown here.
        hideDialogLoading();
    }


    private void setSurrenderApplication(String refundFlag) {
        // Only the exact string "0" hides the surrender row; null or any other value shows it, and
        // comparing from the literal keeps a null flag from throwing.
        if ("0".equals(refundFlag)) {
            mSurrenderApplication.setVisibility(View.GONE);
        } else {
            mSurrenderApplication.setVisibility(View.VISIBLE);

        }
    }

    private void setCanLoan(boolean canLoan) {
        if (canLoan) {
            mPolicyLoans.setVisibility(View.VISIBLE);
        } else {
            mPolicyLoans.setVisibility(View.GONE);
        }
    }


    private void setPolicyStatus(String status) {
        // Statuses equal to either of the two AppConfig constants are displayed as invalid, and
        // every other status, including null, as in effect.
        if (AppConfig.POLICY_STATUS_04.equals(status) || AppConfig.POLICY_STATUS_06.equals(status)) {
            mPlicyStatus.setContent(getString(R.string.invalid));
        } else {
            mPlicyStatus.setContent(getString(R.string.take_effect));
        }
    }

    private void setPolicyNoEffectiveDate(String policyNo, String effectiveDate) {
        // Both values pass through StringUtils.isStringEmpty before display, so empty input is
        // handled there rather than here.
        mPolicyNum.setContent(StringUtils.isStringEmpty(policyNo));
        mPolicyData.setContent(StringUtils.isStringEmpty(effectiveDate));
    }


    private void setPolicyHolder(String name, String certiCode, String certiType) {
        // Only a certificate type of exactly "0" sends the code through FormValidation.IDIntercept
        // before display; after that, a null or empty code is shown as "--". For example, type "1"
        // with code "" displays "--".
        mPolicyName.setText(StringUtils.isStringEmpty(name));
        if ("0".equals(certiType)) {
            certiCode = FormValidation.IDIntercept(certiCode);
        }
        if (TextUtils.isEmpty(certiCode)) {
            certiCode = "--";
        }
        mPolicyId.setText(certiCode);
    }


    @Override
    public void onClick(View v) {
        // The base class sees the click first; the switch below handles only the three action rows
        // registered in initClick.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.electronic_policy:
                //电子保单
                showDialogLoading();
                mPresenter.submitElectronicPolicyData(mPolicyNo);
                break;
            case R.id.surrender_application:
                //申请退保
                requestSurrenderApplication();
                break;
            case R.id.policy_loans:
                //申请贷款
                PolicyUiGoto.gotoPolicyLoans(this, mPolicyNo, mProductId, mPremium, PrefUtils.getInstance(this).getLoginInfo().getRegCode());
                break;
        }
    }

    private void requestSurrenderApplication() {
        // The surrender check is sent straight to PolicyApiClient rather than the presenter, and
        // the dialog is closed in both callbacks before anything else happens.
        showDialogLoading();
        SurrenderDto surrenderDto = new SurrenderDto();
        surrenderDto.setPolicyNo(mPolicyNo);
        // The transaction type is sent as an empty string.
        surrenderDto.setTransType("");
        PolicyApiClient.getSurrenderlData(this, surrenderDto, new CallBack<SurrenderResult>() {
            @Override
            public void onSuccess(SurrenderResult data) {
                hideDialogLoading();
                // Any successful response opens the surrender application screen; the fields of
                // SurrenderResult are not inspected.
                PolicyUiGoto.gotoSurrenderApplication(PolicyDetailActivity.this, mPolicyNo);
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideDialogLoading();
                // After closing the dialog, the base CallBack handles the error code and message.
                super.onError(errorCode, msg);
            }
        });
    }


    @Override
    protected void onForceRefresh() {
        // A forced refresh repeats the same connectivity check and detail request as the first
        // load.
        requestNet();
    }


    /**
     * 跳转到打开pdf界面，地址为空时提示
     *
     * @param info 地址为空时的提示
     * @param path PDF的url
     * @param name 标题名称
     */

    public void gotoPDFView(String info, String path, String name) {
        // The path is logged before the checks, so a null path is also passed to the logger.
        LogUtils.e("path", path);
        if (path != null) {
            path.replaceFirst("https", "http");
        }
        // An empty or null path shows the caller's message; otherwise the PDF screen opens only
        // when isGetPermission returns true, and when it returns false nothing opens, so the user
        // must tap again after granting access.
        if (TextUtils.isEmpty(path)) {
            showMsg(info);
        } else {
            if (isGetPermission()) {
                PolicyUiGoto.gotoClausesAndNotice(this, path, name);
            }
        }
    }


    public boolean isGetPermission() {
        // Read and write external storage are checked together under the SDPERMISSION request
        // code.
        return mPermission.isGetSDPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, SDPERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is looked at; if it was denied for this request code,
        // mPermission.questSDPermission is called on API 16 and above.
        if (requestCode == SDPERMISSION && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mPermission.questSDPermission();
            }
        }
    }

    /**
     * The handler runs on the main thread and finishes the activity only when the event's close
     * flag is true; other CloseActivityEvents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivityEvent event) {
        if (event.isClose()) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields to the content view after super.onCreate returns;
        // those fields are null until this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
