/*
 * A response wrapper whose result field holds a SurrenderEntity, beside the fields inherited from
 * Result.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class SurrenderResult extends Result {

    private SurrenderEntity result;

    public SurrenderEntity getResult() {
        return result;
    }

    public void setResult(SurrenderEntity result) {
        this.result = result;
    }
}
