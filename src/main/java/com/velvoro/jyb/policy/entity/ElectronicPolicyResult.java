/*
 * A response wrapper whose result field holds an ElectronicPolicyEntity, beside the fields
 * inherited from Result.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class ElectronicPolicyResult extends Result {

    private ElectronicPolicyEntity result;

    public ElectronicPolicyEntity getResult() {
        return result;
    }

    public void setResult(ElectronicPolicyEntity result) {
        this.result = result;
    }
}
