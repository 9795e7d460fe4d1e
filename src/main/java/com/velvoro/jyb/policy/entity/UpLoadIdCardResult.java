/*
 * A response wrapper whose result field holds an UpLoadIdCardEntity, beside the fields inherited
 * from Result.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class UpLoadIdCardResult extends Result {

    private UpLoadIdCardEntity result;

    public UpLoadIdCardEntity getResult() {
        return result;
    }

    public void setResult(UpLoadIdCardEntity result) {
        this.result = result;
    }
}
