/*
 * Connects the policy detail screen to PolicyApiClient. Each submit method builds its DTO from the
 * given identifiers and starts a request. The callback then unwraps the result and passes it, or
 * the error message, to the PolicyDetailView given at construction. The view must stay usable
 * until callbacks arrive, since the presenter keeps it and calls it from them.
 */
package com.velvoro.jyb.policy.coordinator.policyDetail;

import android.content.Context;

import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.utils.LogUtils;
import com.velvoro.jyb.policy.api.PolicyApiClient;
import com.velvoro.jyb.policy.dto.ElectronicPolicyDto;
import com.velvoro.jyb.policy.dto.PolicyDetailDto;
import com.velvoro.jyb.policy.entity.ElectronicPolicyEntity;
import com.velvoro.jyb.policy.entity.ElectronicPolicyResult;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;

public class PolicyDetailPresenter {
    /**
     * Context handed to every PolicyApiClient call.
     */
    private Context mContext;
    /**
     * Receives the success or failure callback for both requests.
     */
    private PolicyDetailView mView;

    public PolicyDetailPresenter(Context context, PolicyDetailView mView) {
        mContext = context;
        this.mView = mView;
    }

    /**
     * The three identifiers are copied into the DTO unchecked, so null values are sent as they
     * are.
     */
    public void submitPolicyDetailData(String policyNo, String productId, String proposalNo) {
        PolicyDetailDto policyDetailDto = new PolicyDetailDto();
        policyDetailDto.setPolicyNo(policyNo);
        policyDetailDto.setProductId(productId);
        policyDetailDto.setProposalNo(proposalNo);
        PolicyApiClient.getPolicyDetailData(mContext, policyDetailDto, new CallBack<PolicyDetailEntityNew>() {
            @Override
            public void onSuccess(PolicyDetailEntityNew result) {
                // Only the inner ResultBean reaches the view; the outer entity is not passed on.
                PolicyDetailEntityNew.ResultBean resultBean = result.getResult();
                mView.loadDetailDataSuccess(resultBean);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Runs CallBack's own error handling first, then forwards only the message,
                // dropping errorCode.
                super.onError(errorCode, msg);
                mView.loadDetailDataFailure(msg);
            }
        });
    }

    public void submitElectronicPolicyData(String policyNo) {
        ElectronicPolicyDto electronicPolicyDto = new ElectronicPolicyDto();
        electronicPolicyDto.setPolicyNo(policyNo);
        PolicyApiClient.getElectronicPolicyData(mContext, electronicPolicyDto, new CallBack<ElectronicPolicyResult>() {
            @Override
            public void onSuccess(ElectronicPolicyResult result) {
                // The view receives the unwrapped ElectronicPolicyEntity rather than the whole
                // result.
                ElectronicPolicyEntity electronicPolicyEntity = result.getResult();
                mView.loadElectronicPolicyDataSuccess(electronicPolicyEntity);
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                // Logs the code and message together, for example "E01---timeout", before the view
                // is notified.
                LogUtils.d("profitDetail2==", errorCode + "---" + msg);

                mView.loadElectronicPolicyDataFailure(msg);
            }
        });
    }
}
