/*
 * Reply type for checkUpdate, holding its UpdateEntity payload in result beside the inherited
 * Result fields.
 */
package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

public class UpdateResult extends Result {
    /**
     * 返回数据实体类
     */
    private UpdateEntity result;

    public UpdateEntity getResult() {
        return result;
    }

    public void setResult(UpdateEntity result) {
        this.result = result;
    }
}
