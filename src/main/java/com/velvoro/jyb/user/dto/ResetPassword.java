/*
 * Request body that resetpassword posts. It holds a method string, the new password in reLoginPwd
 * and the mobile number, with no checks on any of them.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class ResetPassword implements Serializable {
    private String method;
    private String reLoginPwd;
    private String mobile;

    public String getMethod() {
        return method;
    }
    public void setMethod(String method) {
        this.method = method;
    }
    public String getReLoginPwd() {
        return reLoginPwd;
    }
    public void setReLoginPwd(String reLoginPwd) {
        this.reLoginPwd = reLoginPwd;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
