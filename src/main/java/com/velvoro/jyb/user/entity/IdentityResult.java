package com.velvoro.jyb.user.entity;

import com.velvoro.jyb.common.entity.Result;

/**
 * 身份认证返回信息: result is the mobile reserved for the account.
 */
public class IdentityResult extends Result {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
