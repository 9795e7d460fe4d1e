/*
 * A response wrapper whose result field holds a SurrenderConfirmEntity, beside the fields
 * inherited from Result.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class SurrenderConfirmResult extends Result {

    private SurrenderConfirmEntity result;

    public SurrenderConfirmEntity getResult() {
        return result;
    }

    public void setResult(SurrenderConfirmEntity result) {
        this.result = result;
    }
}
