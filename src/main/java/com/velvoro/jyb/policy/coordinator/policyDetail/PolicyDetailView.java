/*
 * Callbacks PolicyDetailPresenter invokes, with one success and one failure method for each of its
 * two requests.
 */
package com.velvoro.jyb.policy.coordinator.policyDetail;

import com.velvoro.jyb.policy.entity.ElectronicPolicyEntity;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;

public interface PolicyDetailView {

    /**
     * Receives only the inner ResultBean of the detail response.
     */
    void loadDetailDataSuccess(PolicyDetailEntityNew.ResultBean resultBean);

    /**
     * Receives only the error message; the error code is not passed.
     */
    void loadDetailDataFailure(String msg);

    void loadElectronicPolicyDataSuccess(ElectronicPolicyEntity result);

    void loadElectronicPolicyDataFailure(String msg);
}
