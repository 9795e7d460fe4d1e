/*
 * Reply type for getPolicyAccListData; its payload sits in result, beside the fields inherited
 * from Result.
 */
package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

/**
 * @Description PolicyAccListResult
 */
public class PolicyAccListResult extends Result {

    private PolicyAccListEntity result;

    public PolicyAccListEntity getResult() {
        return result;
    }

    public void setResult(PolicyAccListEntity result) {
        this.result = result;
    }
}
