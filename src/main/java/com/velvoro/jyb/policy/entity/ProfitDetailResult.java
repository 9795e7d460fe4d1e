/*
 * A response wrapper holding a ProfitDetailEntity as result; ProfitDetailPresenter reads
 * OrderAssetsList from it.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class ProfitDetailResult extends Result {

    private ProfitDetailEntity result;

    public ProfitDetailEntity getResult() {
        return result;
    }

    public void setResult(ProfitDetailEntity result) {
        this.result = result;
    }
}
