/*
 * A response wrapper whose result field holds a PolicyDetailEntity, beside the fields inherited
 * from Result.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class PolicyDetailResult extends Result {

    private PolicyDetailEntity result;

    public PolicyDetailEntity getResult() {
        return result;
    }

    public void setResult(PolicyDetailEntity result) {
        this.result = result;
    }

}
