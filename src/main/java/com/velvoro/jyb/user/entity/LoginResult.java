/*
 * Reply type for the login and profile calls. The user's data sits in the nested LoginEntity under
 * result.
 */
package com.velvoro.jyb.user.entity;

import com.velvoro.jyb.common.entity.Result;

/**
 * 登录返回信息
 */

public class LoginResult extends Result {
    private LoginEntity result;

    public LoginEntity getResult() {
        return result;
    }

    public void setResult(LoginEntity result) {
        this.result = result;
    }

}
